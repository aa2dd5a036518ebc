package com.norderio.integration.model;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.baja.naming.SlotPath;
import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BComponent;
import javax.baja.sys.BDynamicEnum;
import javax.baja.sys.BEnumRange;
import javax.baja.sys.BLink;
import javax.baja.sys.BValue;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/**
 * The visitor table: its visitor records are its {@link BVisitorInput} children. For each
 * field of its visitors it keeps an enum whose choices are the values that field holds.
 */
@NiagaraType
public class BVisitorTable extends BComponent
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }

  /**
   * The type ID.
   */
  @Generated
  public static final Type TYPE = Sys.loadType(BVisitorTable.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

  public static final BVisitorTable DEFAULT = new BVisitorTable();

  /**
   * Loads the enum choices from the visitor records: one dynamic enum per field, named as
   * the field, ranging over the distinct values of that field; the chosen tag is kept while
   * it is still a choice.
   */
  public void loadEnums(Context cx)
  {
    Map<String, List<String>> choices = new LinkedHashMap<>();
    for (BVisitorInput visitor : getChildren(BVisitorInput.class))
      for (Property field : visitor.getDynamicPropertiesArray())
      {
        BValue value = visitor.get(field);
        if (value instanceof BComponent || value instanceof BLink) continue;
        List<String> tags = choices.computeIfAbsent(field.getName(), k -> new ArrayList<>());
        String tag = SlotPath.escape(value.toString(cx));
        if (!tags.contains(tag)) tags.add(tag);
      }
    for (Map.Entry<String, List<String>> e : choices.entrySet())
    {
      BEnumRange range = BEnumRange.make(e.getValue().toArray(new String[0]));
      BValue old = get(e.getKey());
      if (old == null)
        add(e.getKey(), BDynamicEnum.make(0, range), 0, null, cx);
      else if (old instanceof BDynamicEnum)
      {
        String chosen = ((BDynamicEnum)old).getTag();
        set(getProperty(e.getKey()), BDynamicEnum.make(range.isTag(chosen) ? range.tagToOrdinal(chosen) : 0, range), cx);
      }
    }
  }
}
