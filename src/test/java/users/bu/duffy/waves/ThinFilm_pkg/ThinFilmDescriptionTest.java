/*
 * Opens the description window from the first item of the drawing panel's popup menu and checks
 * its two tabs, their titles, parts of their HTML text, and the window width. The width is the
 * largest page width given to addDescriptionPage.
 */
package users.bu.duffy.waves.ThinFilm_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

class ThinFilmDescriptionTest extends SimulationTest {

  @Test
  void theDrawingsMenuOpensBothDescriptionPages() throws Exception {
    ThinFilm model = start();
    onEdt(((JMenuItem) model._view.drawingPanel.getComponentPopupMenu().getComponent(0))::doClick);
    // Found by its title among the showing frames, because the test holds no reference to the
    // window.
    JFrame description = (JFrame) Arrays.stream(Frame.getFrames())
        .filter(frame -> frame.isShowing() && "Description".equals(frame.getTitle())).findFirst().get();
    JTabbedPane tabs = (JTabbedPane) description.getContentPane().getComponent(0);
    assertEquals(2, tabs.getTabCount());
    assertEquals("Thin-film interference", tabs.getTitleAt(0));
    assertEquals("Activities", tabs.getTitleAt(1));
    assertTrue(page(tabs, 0).contains("sandwich of three media"));
    assertTrue(page(tabs, 1).contains("Reset Simulation button"));
    assertEquals(679, description.getWidth());
  }

  private static String page(JTabbedPane tabs, int index) {
    // Runs of whitespace collapse to single spaces, so phrases broken across lines of the HTML
    // source still match.
    return ((JEditorPane) ((JScrollPane) tabs.getComponentAt(index)).getViewport().getView()).getText().replaceAll("\\s+", " ");
  }
}
