// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.workbench.component.table;

import javax.baja.sys.BComponent;

/** The components a table popup menu is opened on. */
public class ComponentTableSubject
{
  /**
   * The selected components are dropped in this stub, while Niagara's subject keeps them for the
   * popup's commands.
   */
  public ComponentTableSubject(BComponent[] selected) { }
}
