/*
 * Round-trips history records through their own write and read methods and checks that the copy is
 * equivalent. The first test writes badge swipe, attendance and intrusion records and reads each
 * back into a fresh instance. The second test builds the byte stream by hand, so it fixes the
 * field order that BBadgeSwipeRecord.read expects: a long, five UTF strings, a boolean, then four
 * UTF strings.
 */
package com.norderio.accessControl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.norderio.accessDriver.enums.activity.BIntrusionStatusEnum;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import javax.baja.history.BHistoryRecord;
import javax.baja.sys.BAbsTime;
import org.junit.jupiter.api.Test;

/** AC1: history records written and read back. */
class HistoryRecordTest
{
  /**
   * Serialises the record into memory and returns only the bytes its write produced.
   */
  private static byte[] write(BHistoryRecord r) throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    r.write(new DataOutputStream(bytes));
    return bytes.toByteArray();
  }

  /**
   * The caller passes an empty instance of the type to read into, and gets back that same
   * instance. This lets one helper serve every record class.
   */
  private static <T extends BHistoryRecord> T roundTrip(BHistoryRecord r, T into) throws IOException
  {
    into.read(new DataInputStream(new ByteArrayInputStream(write(r))));
    return into;
  }

  @Test
  void recordsReadBackTheFieldsTheyWrote() throws IOException
  {
    BBadgeSwipeRecord swipe = new BBadgeSwipeRecord();
    swipe.setTimestamp(BAbsTime.make(1700000000000L));
    swipe.setReaderModule("reader1");
    swipe.setCredentialNumber("1234");
    swipe.setWiegandFormat("26bit");
    swipe.setBadgeStatus(BBadgeStatus.lost);
    swipe.setGranted(true);
    swipe.setTenantList("a,b");
    // Every field set above has to survive the round trip for equivalent to hold.
    assertTrue(swipe.equivalent(roundTrip(swipe, new BBadgeSwipeRecord())));

    BAttendanceRecord attendance = new BAttendanceRecord();
    attendance.setAttendanceDescription("in");
    attendance.setOwner("ann");
    attendance.setManualEntry(true);
    assertTrue(attendance.equivalent(roundTrip(attendance, new BAttendanceRecord())));

    BIntrusionRecord intrusion = new BIntrusionRecord("zone1", "ann", BIntrusionStatusEnum.disarmed, "keypad", "door open", "t1");
    BIntrusionRecord back = roundTrip(intrusion, new BIntrusionRecord());
    assertTrue(intrusion.equivalent(back));
    // Checks the enum status by value as well as through equivalent.
    assertEquals(BIntrusionStatusEnum.disarmed, back.getStatus());
  }

  @Test
  void badgeStatusThatDoesNotDecodeReadsBackUnknown() throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream out = new DataOutputStream(bytes);
    // The leading long comes first in the stream that read consumes.
    out.writeLong(0);
    // The fifth string sits where the badge status is read from, and it is given a name that does
    // not decode.
    for (String s : new String[] { "m", "d", "c", "f", "stolen" }) out.writeUTF(s);
    out.writeBoolean(false);
    for (String s : new String[] { "a", "o", "t", "w" }) out.writeUTF(s);
    BBadgeSwipeRecord r = new BBadgeSwipeRecord();
    r.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
    // A status that does not decode becomes unknown rather than failing the read.
    assertEquals(BBadgeStatus.unknown, r.getBadgeStatus());
    // The last string landing in wiegandFormat shows that read kept its place in the stream after
    // the bad status.
    assertEquals("w", r.getWiegandFormat());
  }
}
