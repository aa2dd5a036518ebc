package com.norderio.ldapDriver.util;

import com.norderio.ldapDriver.BLdapServer;
import com.norderio.ldapDriver.callbacks.LdapUpdateVendorDetailsCallback;
import com.norderio.ldapDriver.users.BLdapUserOperationStatus;

import java.nio.ByteBuffer;
import java.util.logging.Logger;

import javax.baja.sys.BajaRuntimeException;
import javax.naming.InvalidNameException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.InvalidAttributeValueException;
import javax.naming.directory.InvalidAttributesException;
import javax.naming.directory.NoSuchAttributeException;
import javax.naming.ldap.LdapContext;

/**
 * LdapDriverUtility is used to provide common helper method used by other components
 */
public class LdapDriverUtil
{
  private static final String VENDOR = "tridium";
  private static final String ENTSEC_LDAP_FEATURE = "entsecLDAP";
  
  /**
   * Gets the user dn
   *
   * @param dnUniqueName , relative dn for this user
   * @param userBase user base
   */
  public static String getUserDN(String dnUniqueName, String userBase)
  {
    // No escaping is applied. "cn=jdoe" with "ou=people,dc=example" gives
    // "cn=jdoe,ou=people,dc=example".
    return new StringBuffer(dnUniqueName).append(",").append(userBase).toString();
  }
  
  // check if ldapserver support persistent search (supported controls contains
  // either 1.2.840.113556.1.4.528, accepted only when the server is an Active Directory
  // with a ready Global Catalog, or 2.16.840.1.113730.3.4.3)
  public static boolean supportsPersistentControl(BLdapServer ldapServer) throws NamingException {
    LdapContext ldapContext = null;
    try {
        // A fresh connection is opened for each call and closed in the finally block, even when
        // the loop returns early.
        ldapContext = (LdapContext) ldapServer.connect();
        
        // Search for supportedControl. Will list supported controls
        Attributes list = ldapContext.getAttributes("", new String[] { "supportedControl" });
        Attribute supportedControlAttribute = list.get("supportedControl");

        // Evaluated once before the loop, because it runs a vendor-details callback against the
        // server.
        boolean isActiveDirectory = isActiveDirectry(ldapServer);
        if (supportedControlAttribute != null) {
            for (final NamingEnumeration<?> allControls = supportedControlAttribute.getAll(); allControls.hasMore();) {
                final String ctName = (String) allControls.next();
                if ((isActiveDirectory && "1.2.840.113556.1.4.528".equals(ctName)) ||
                   ("2.16.840.1.113730.3.4.3".equals(ctName))) {
                    return true;
                }
            }
        }
    }
    finally {
        if (ldapContext != null) {
            ldapContext.close();
        }
    }
    
    // Returns false when the attribute is absent or none of the listed controls match.
    return false;
    
  }
  
  public static boolean isActiveDirectry(BLdapServer ldapServer) {
    
    try {
        // A NamingException from the callback is logged and treated as "not Active Directory"
        // rather than propagated.
        new LdapUpdateVendorDetailsCallback(ldapServer).invoke();
        return ldapServer.getIsGlobalCatalogReady();
    }
    catch (NamingException ex) {
        Logger.getLogger("Ldap.Utils").severe("Error getting Vendor details : " + ex.getLocalizedMessage());
    }
    return false;
  }
  
  /**
   * Derive operation status from NamingException
   * @param ex  Naming exception or null
   * @return operation status
   * 
   */
  public static BLdapUserOperationStatus getUserOperationStatus(NamingException ex) {
    BLdapUserOperationStatus status;
    // A null argument matches no branch and maps to error, as does any unlisted NamingException
    // subtype.
    if ( ex instanceof NameAlreadyBoundException ) { 
       status = BLdapUserOperationStatus.entryAlreadyExists;
    }
    else if ( ex instanceof InvalidNameException ) { 
       status = BLdapUserOperationStatus.invalidDN;
    }
    else if ( ex instanceof NoSuchAttributeException ) { 
       status = BLdapUserOperationStatus.noSuchAttributeSpecified;
    }
    else if ( ex instanceof InvalidAttributesException ) { 
       status = BLdapUserOperationStatus.invalidAttributes;
    }
    else if ( ex instanceof InvalidAttributeValueException ) { 
       status = BLdapUserOperationStatus.invalidAttributeValue;
    }
    else {
       status = BLdapUserOperationStatus.error;
    }
    return status;
  }
  
  /**
   * Converts an int to its 4 byte big-endian representation.
   *
   * @param value
   * @return byte[] equivalent to value
   */
  public static byte[] getBytes(int value) {
    // 258 gives {0, 0, 1, 2}.
    return ByteBuffer.allocate(4).putInt(value).array();
  }
  
  public static byte[] leftTrim(byte... bytes) {
       int pos = 0;
       // Strips leading zero bytes, so {0, 0, 1, 2} becomes {1, 2}. Empty or all-zero input
       // returns the single byte {0}, never an empty array.
       while (pos < bytes.length && bytes[pos] == 0) {
           pos++;
       }
       byte[] dest = new byte[bytes.length - pos];
       if(pos<bytes.length) {
         System.arraycopy(bytes, pos, dest, 0, dest.length);
         return dest;
       }
       return new byte[]{0};
   }
  
  public static String getTimeStampAttribute(BLdapServer server,String persistServiceTimeStamp){
      return persistServiceTimeStamp;
  }

  
  /**
   * Throws if the given server is in fault, using its fault cause as the message.
   *
   * @param ldapServer
   */
  public static void checkFeatureLicense(BLdapServer ldapServer) {
      // Only the fault state is checked. A healthy server returns normally.
      if (ldapServer.isFault()) {
          throw new BajaRuntimeException(ldapServer.getFaultCause());
      }
  }

  
}
