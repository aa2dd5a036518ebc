// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.migration;

import java.io.IOException;
import java.util.List;
import javax.baja.io.ValueDocDecoder;
import javax.baja.sys.BComplex;
import javax.baja.sys.BComponent;
import javax.baja.sys.BInterface;
import javax.baja.util.Version;
import javax.baja.xml.XElem;

/**
 * Converts the elements of an old station file whose types it lists, then the station
 * decoded from it. The migration tool (the host) finds converters and calls them.
 */
public interface BIBogElementConverter extends BInterface
{
  /** The type specs (module:Name) of the elements this converter takes. */
  List<String> getConvertTypes();

  /** Converts an element of the file; root is the file's root element. */
  XElem convertXElem(XElem elem, String typeSpec, Version sourceVersion, XElem root) throws IOException;

  /** Converts the decoded station under root. */
  void convertComplex(BComponent root, ValueDocDecoder.ITypeResolver resolver, BComplex toConvert, Version sourceVersion) throws Exception;
}
