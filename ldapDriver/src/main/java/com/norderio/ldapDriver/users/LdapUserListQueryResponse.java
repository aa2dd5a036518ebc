/*
 * A plain holder that a search fills with the users found and the controls the server returned,
 * for its caller to read back.
 */
package com.norderio.ldapDriver.users;

import javax.naming.ldap.Control;

/** The users found by a search, and the controls the server answered with. */
public class LdapUserListQueryResponse
{
  public BLdapUser[] getUserList() { return userList; }

  public void setUserList(BLdapUser[] userList) { this.userList = userList; }

  public Control[] getResponseControls() { return responseControls; }

  public void setResponseControls(Control[] responseControls) { this.responseControls = responseControls; }

  /**
   * Starts as an empty array, so an unfilled response lists no users.
   */
  private BLdapUser[] userList = new BLdapUser[0];
  private Control[] responseControls;
}
