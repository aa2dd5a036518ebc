package com.norderio.integration.transpiler.contract;

import com.tridium.json.JSONObject;
import com.norderio.integration.model.BVisitorInput;

import javax.baja.nre.annotations.Generated;
import javax.baja.nre.annotations.NiagaraType;
import javax.baja.sys.BInterface;
import javax.baja.sys.Sys;
import javax.baja.sys.Type;

@NiagaraType
public interface BITranspiler extends BInterface {

/*+ ------------ BEGIN BAJA AUTO GENERATED CODE ------------ +*/

  //region Type

  /**
   * The type ID.
   */
  @Generated
  Type TYPE = Sys.loadType(BITranspiler.class);

  //endregion Type

  //region Method "transpile"

  public JSONObject transpile(JSONObject payload);

  //endregion Method "transpile"

  //region Method "isIntegrationIdValid"

  public boolean isIntegrationIdValid(JSONObject payload);

  //endregion Method "isIntegrationIdValid"

  //region Method "getResponseJson"

  public JSONObject getResponseJson(JSONObject requestPayload, BVisitorInput input, String status, String reason);

  //endregion Method "getResponseJson"

  //region Method "purgeVisitors"

  public void purgeVisitors();

  //endregion Method "purgeVisitors"

/*+ ------------ END BAJA AUTO GENERATED CODE -------------- +*/
}
