/*
 * Builds the example station from its command file, takes its keypad display and loads it into the
 * virtual keypad view. It checks that the view mirrors the display. Each of the three lines must
 * show as 16-character label text, with its invert flag shown as a foreground brush. Each of the
 * four keys must be enabled exactly as the current page allows. It then inverts a line and presses
 * the first key, checking that the view follows each change.
 */
import static org.junit.jupiter.api.Assertions.*;

import com.norderio.intrusionSmartKey.BIntrusionDisplay;
import com.norderio.intrusionSmartKey.menu.BIntrusionPage;
import com.norderio.intrusionSmartKey.ui.BVirtualIntrusionDisplayView;
import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import javax.baja.gx.BBrush;
import javax.baja.sys.BComponent;
import javax.baja.sys.Sys;
import javax.baja.ui.BButton;
import javax.baja.ui.BLabel;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** I10: the virtual keypad view loaded on the example station's running keypad. */
class VirtualKeypadViewTest
{
  @AfterEach
  void stop() { Sys.stopStation(); }

  /**
   * Depth-first over all descendants, so found holds widgets in tree order; assertShows counts on
   * labels and buttons coming out in line and key order.
   */
  static <T> void widgets(BComponent w, Class<T> c, List<T> found)
  {
    for (BComponent k : w.getChildren(BComponent.class))
    {
      if (c.isInstance(k)) found.add(c.cast(k));
      widgets(k, c, found);
    }
  }

  static String line(BIntrusionDisplay d, int i)
  {
    String s = ((javax.baja.status.BStatusString)d.get("line" + i)).getValue();
    // Pads or cuts the line to 16 characters, e.g. a 5-character line gets 11 trailing spaces.
    return s.length() > 16 ? s.substring(0, 16) : s + " ".repeat(16 - s.length());
  }

  static void assertShows(BVirtualIntrusionDisplayView view, BIntrusionDisplay d)
  {
    List<BLabel> labels = new ArrayList<>();
    widgets(view, BLabel.class, labels);
    List<BButton> buttons = new ArrayList<>();
    widgets(view, BButton.class, buttons);
    for (int i = 1; i <= 3; i++)
    {
      assertEquals(line(d, i), labels.get(i - 1).getText());
      boolean inverted = ((javax.baja.status.BStatusBoolean)d.get("invertLine" + i)).getValue();
      // An inverted line is the only kind with a non-null foreground brush.
      assertEquals(inverted, labels.get(i - 1).getForeground() != BBrush.NULL);
    }
    BIntrusionPage page = d.getCurrentPage();
    // Key order in the view is in, up, down, back.
    boolean[] allowed = { page.getHasIn(), page.getHasUp(), page.getHasDown(), page.getHasBack() };
    for (int i = 0; i < 4; i++) assertEquals(allowed[i], buttons.get(i).getCommand().isEnabled());
  }

  @Test
  void viewShowsTheKeypadAndPressesItsKeys() throws Exception
  {
    Station station = new Station();
    try (Reader r = new FileReader("station.txt")) { station.run(r); }
    BIntrusionDisplay display = (BIntrusionDisplay)Sys.getStation().getComponent("slot:/Services/AlarmService/Keypad");
    BVirtualIntrusionDisplayView view = new BVirtualIntrusionDisplayView();
    view.loadValue(display, null);
    assertShows(view, display);

    display.getInvertLine2().setValue(true);
    assertShows(view, display);

    List<BButton> buttons = new ArrayList<>();
    widgets(view, BButton.class, buttons);
    String before = display.getCurrentPage().getType().toString();
    // The first button is the in key; pressing it must move the display to a page of another type.
    buttons.get(0).getCommand().invoke();
    assertNotEquals(before, display.getCurrentPage().getType().toString());
    assertShows(view, display);
  }
}
