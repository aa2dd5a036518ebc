/*
 * Feeds the example station its command file, then checks answers straight through execute. The
 * service container is running after start, and set and show round-trip a value. A missing path or
 * class gives an error line rather than an exception. The station is stopped after the test.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** S1: the example station builds from station.txt, starts, and answers its commands. */
class StationTest
{
  final Station station = new Station();

  @AfterEach
  void stop() { javax.baja.sys.Sys.stopStation(); }

  @Test
  void stationBuildsStartsAndAnswers() throws IOException
  {
    // Read from the working directory; it has to build and start the station for the checks that
    // follow.
    try (Reader r = new FileReader("station.txt")) { station.run(r); }
    String services = station.execute("show /Services");
    assertTrue(services.startsWith("/Services (util:ServiceContainer, running)"), services);
    assertEquals("/stationName = north", station.execute("set /stationName north"));
    assertEquals("/stationName = north", station.execute("show /stationName"));
    assertTrue(station.execute("show /Nowhere").startsWith("error:"));
    assertTrue(station.execute("add /Services x no.such.Class").startsWith("error:"));
    assertTrue(station.execute("show /").contains("Drivers = (driver:DriverContainer, running)"));
  }
}
