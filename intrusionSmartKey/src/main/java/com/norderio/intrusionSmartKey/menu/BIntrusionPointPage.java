package com.norderio.intrusionSmartKey.menu;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.nre.util.TextUtil;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public class BIntrusionPointPage
  extends BIntrusionPage
{
/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Type

  @Override
  @Generated
  public Type getType() { return TYPE; }
  @Generated
  public static final Type TYPE = Sys.loadType(BIntrusionPointPage.class);

  //endregion Type

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/

	public BIntrusionPointPage() {
		
	}
	
	public BIntrusionPointPage(String points) {
		// data is filled once here from the ';'-separated point list
		this.points = points;
		this.data.clear();
		String[] split = TextUtil.split(points, ';');
		for (int i=0; i < split.length; i++) {
			this.data.add(split[i]);
		}
	}

	/* (non-Javadoc)
	 * @see com.norderio.intrusionSmartKey.menu.BIntrusionPage#execute()
	 */
	public void doExecute() {
		// do nothing - data is already set
	}

	/* (non-Javadoc)
	 * @see com.norderio.intrusionSmartKey.menu.BIntrusionPage#hasIn()
	 */
	public boolean hasIn() {
		return false;
	}
	
	/* (non-Javadoc)
	 * @see com.norderio.intrusionSmartKey.menu.BIntrusionPage#in()
	 */
	public BIntrusionPage doIn() {
		return null;
	}

	private String points;
}
