/*
 * One query column that computes its value for a row. An expression, when given, decides the value
 * alone; otherwise the slot path is walked from the row one name at a time. The title is only for
 * display.
 */
package com.norderio.entsec.securityUtil.query;

import javax.baja.query.BExpression;
import javax.baja.sys.BComplex;
import javax.baja.sys.BObject;
import javax.baja.sys.BString;
import javax.baja.sys.Property;
import javax.baja.util.BTypeSpec;

/**
 * A query column: the type of its values, the '.'-separated slot path it reads from a row
 * ("displayName" reads the row's display name), its title, and an optional expression that
 * computes the value instead.
 */
public class TypeSpecPath
{
  public static final TypeSpecPath DISPLAY_NAME = new TypeSpecPath(BString.TYPE.getTypeSpec(), "displayName", "Name");

  public TypeSpecPath(BTypeSpec typeSpec, String path, String displayName)
  {
    this(typeSpec, path, displayName, null);
  }

  public TypeSpecPath(BTypeSpec typeSpec, String path, String displayName, BExpression expression)
  {
    this.path = path;
    this.displayName = displayName;
    this.expression = expression;
  }

  /** A column of a frozen property, titled by its name. */
  public TypeSpecPath(Property prop)
  {
    // Path and title are both the property's name; a property named status reads the row's status
    // slot.
    this(prop.getType().getTypeSpec(), prop.getName(), prop.getName());
  }

  /** The column's title. */
  public String getDisplayName() { return displayName; }

  /** The column's value for a row. */
  public BObject eval(BObject row)
  {
    if (expression != null) return expression.eval(row);
    BObject v = row;
    for (String n : path.split("\\."))
    {
      // Stepping past a value that is not complex, as in "a.b" where a is simple, gives null
      // instead of failing.
      if (!(v instanceof BComplex)) return null;
      // A displayName segment, at any depth, reads a display name rather than a slot:
      // "owner.displayName" gets the owner slot, then that owner's display name.
      v = n.equals("displayName") ? BString.make(((BComplex)v).getDisplayName(null)) : ((BComplex)v).get(n);
    }
    return v;
  }

  private final String path;
  private final String displayName;
  private final BExpression expression;
}
