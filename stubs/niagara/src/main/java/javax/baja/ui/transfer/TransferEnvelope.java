// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.ui.transfer;

import java.util.Map;
import java.util.HashMap;

/** Transferred data, in each format it is offered in. */
public class TransferEnvelope
{
  public TransferEnvelope put(TransferFormat format, Object data) { map.put(format, data); return this; }

  /** The data in that format; an exception when it is not offered in it. */
  public Object getData(TransferFormat format) throws Exception
  {
    if (!map.containsKey(format)) throw new UnsupportedOperationException("Not offered as " + format);
    return map.get(format);
  }

  private final Map<TransferFormat, Object> map = new HashMap<>();
}
