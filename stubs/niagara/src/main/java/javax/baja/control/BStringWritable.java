// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.control;

import javax.baja.control.util.BOverride;
import javax.baja.status.BStatus;
import javax.baja.status.BStatusString;
import javax.baja.status.BStatusValue;
import javax.baja.sys.Action;
import javax.baja.sys.Clock;
import javax.baja.sys.Context;
import javax.baja.sys.Property;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

/** A writable point: inputs in1 (highest) to in16, then fallback; manual overrides at in8. */
public class BStringWritable extends BStringPoint
{
  public static final Property in1 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn1() { return (BStatusString)get(in1); }
  public void setIn1(BStatusString v) { set(in1, v, null); }
  public static final Property in2 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn2() { return (BStatusString)get(in2); }
  public void setIn2(BStatusString v) { set(in2, v, null); }
  public static final Property in3 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn3() { return (BStatusString)get(in3); }
  public void setIn3(BStatusString v) { set(in3, v, null); }
  public static final Property in4 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn4() { return (BStatusString)get(in4); }
  public void setIn4(BStatusString v) { set(in4, v, null); }
  public static final Property in5 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn5() { return (BStatusString)get(in5); }
  public void setIn5(BStatusString v) { set(in5, v, null); }
  public static final Property in6 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn6() { return (BStatusString)get(in6); }
  public void setIn6(BStatusString v) { set(in6, v, null); }
  public static final Property in7 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn7() { return (BStatusString)get(in7); }
  public void setIn7(BStatusString v) { set(in7, v, null); }
  public static final Property in8 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn8() { return (BStatusString)get(in8); }
  public void setIn8(BStatusString v) { set(in8, v, null); }
  public static final Property in9 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn9() { return (BStatusString)get(in9); }
  public void setIn9(BStatusString v) { set(in9, v, null); }
  public static final Property in10 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn10() { return (BStatusString)get(in10); }
  public void setIn10(BStatusString v) { set(in10, v, null); }
  public static final Property in11 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn11() { return (BStatusString)get(in11); }
  public void setIn11(BStatusString v) { set(in11, v, null); }
  public static final Property in12 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn12() { return (BStatusString)get(in12); }
  public void setIn12(BStatusString v) { set(in12, v, null); }
  public static final Property in13 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn13() { return (BStatusString)get(in13); }
  public void setIn13(BStatusString v) { set(in13, v, null); }
  public static final Property in14 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn14() { return (BStatusString)get(in14); }
  public void setIn14(BStatusString v) { set(in14, v, null); }
  public static final Property in15 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn15() { return (BStatusString)get(in15); }
  public void setIn15(BStatusString v) { set(in15, v, null); }
  public static final Property in16 = newProperty(0, new BStatusString("", BStatus.nullStatus), null);
  public BStatusString getIn16() { return (BStatusString)get(in16); }
  public void setIn16(BStatusString v) { set(in16, v, null); }

  public static final Property fallback = newProperty(0, new BStatusString(), null);
  public BStatusString getFallback() { return (BStatusString)get(fallback); }
  public void setFallback(BStatusString v) { set(fallback, v, null); }


  public static final Action auto = newAction(0, null);
  public void auto() { invoke(auto, null, null); }
  public void doAuto() { Writables.auto(this, overrideTicket); overrideTicket = null; }

  public void onExecute(BStatusValue out, Context cx) { Writables.execute(this, out); }

  private Clock.Ticket overrideTicket;
  public static final Type TYPE = Sys.loadType(BStringWritable.class);
}
