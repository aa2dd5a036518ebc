// Stand-in for the Niagara framework (the host, not rebuilt): only what this repository calls.
package javax.baja.nre.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME) @Target(ElementType.TYPE)
public @interface NiagaraActions
{
  NiagaraAction[] value();
}
