// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package com.tridium.ndriver.util;

import javax.baja.sys.BFacets;

/** Facets that tell the managers which slots they show and edit. */
public final class SfUtil
{
  private SfUtil() {}

  public static final String MGR_EDIT = "ed";
  public static final String MGR_EDIT_READONLY = "ed.ro";

  public static BFacets incl(String... tags) { return BFacets.make("mgrIncl", String.join(",", tags)); }
}
