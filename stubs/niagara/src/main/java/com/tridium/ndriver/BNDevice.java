// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver;

import java.util.logging.Logger;
import javax.baja.driver.BDevice;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;
import javax.baja.util.Lexicon;

/** The ndriver framework's Device. */
public abstract class BNDevice extends BDevice
{
  public boolean isFault() { return getStatus().isFault(); }

  public Lexicon getLexicon() { return Lexicon.make(getClass()); }

  public Logger getLogger() { return Logger.getLogger(Sys.loadType(getClass()).getModuleName()); }

  public static final Type TYPE = Sys.loadType(BNDevice.class);
}
