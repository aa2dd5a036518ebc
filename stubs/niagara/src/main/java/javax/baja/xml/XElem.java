// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.xml;

import java.util.ArrayList;
import java.util.List;

/** An XML element: its name, attributes in order, and child elements. */
public class XElem
{
  public XElem(String name) { this.name = name; }


  /** The index of the attribute, or -1. */
  public int attrIndex(String attr) { return attrNames.indexOf(attr); }

  /** The attribute's value, or null when it is missing. */
  public String get(String attr) { int i = attrIndex(attr); return i < 0 ? null : attrValues.get(i); }

  public XElem addAttr(String attr, String value) { attrNames.add(attr); attrValues.add(value); return this; }

  /** Sets the attribute, adding it when missing. */
  public XElem setAttr(String attr, String value)
  {
    int i = attrIndex(attr);
    if (i < 0) return addAttr(attr, value);
    attrValues.set(i, value);
    return this;
  }

  public XElem addContent(XElem child) { kids.add(child); return this; }

  public XElem[] elems() { return kids.toArray(new XElem[0]); }

  /** The first child element of that name, or null. */
  public XElem elem(String name)
  {
    for (XElem k : kids) if (k.name.equals(name)) return k;
    return null;
  }

  private final String name;
  private final List<String> attrNames = new ArrayList<>();
  private final List<String> attrValues = new ArrayList<>();
  private final List<XElem> kids = new ArrayList<>();
}
