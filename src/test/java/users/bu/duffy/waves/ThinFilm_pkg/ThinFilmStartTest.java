/*
 * Starts the simulation and checks the main window and every initial value: the selected controls,
 * the slider titles, the Play button, the paused timer, and the drawing's bound sizes, colours and
 * visibility. A second test calls the common initialization without making a model and checks that
 * the look-and-feel and undecorated-window options take effect; it then undoes the decoration
 * setting.
 */
package users.bu.duffy.waves.ThinFilm_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import org.junit.jupiter.api.Test;

class ThinFilmStartTest extends SimulationTest {

  @Test
  void startShowsTheMainWindowBoundToTheModel() {
    ThinFilm model = start();
    ThinFilmView view = model._view;
    JFrame main = (JFrame) view.MainWindow;
    assertTrue(main.isShowing());
    assertEquals("Thin-film interference", main.getTitle());
    // 715 × 573.
    assertEquals(new Dimension(715, 573), main.getSize());
    assertFalse(view.helpBox.isVisible());

    assertTrue(view.redLight.isSelected());
    assertFalse(view.greenLight.isSelected() || view.blueLight.isSelected());
    assertTrue(view.redWaves.isSelected());
    assertEquals("film thickness (nm) = 400", text(view.thickness));
    assertEquals("n1 = 1", text(view.medium1));
    assertEquals("n2 = 1.6", text(view.medium2));
    assertEquals("n3 = 1.33", text(view.medium3));
    assertEquals("Play", view.playpause.getText());
    assertEquals(Color.ORANGE, view.playpause.getBackground());
    assertEquals("Show Help", view.instructions.getText());
    assertTrue(model._simulation.isPaused());

    assertEquals(model.thickness, view.film.sizeY);
    // -1000 + 400, the start thickness.
    assertEquals(-600, view.lineB.y);
    assertEquals(model.redReflectColor, view.redReflect.fillColor);
    assertEquals(model.netReflectColor, view.netReflect.fillColor);
    assertEquals(Color.RED, view.wave1down.lineColor);
    assertTrue(view.redIncident.visible);
    assertFalse(view.greenIncident.visible);
    assertEquals("R   G   B  net", view.RGBLabel3.text);
    // The drawing starts with 30 elements.
    assertEquals(30, view.drawingPanel.getElements().size());
  }

  @Test
  void lookAndFeelOptionsAreRead() throws Exception {
    // This call starts no model, so there is nothing for endSimulations to end; the Nimbus look
    // and feel stays set for later tests.
    ThinFilm._common_initialization(new String[] { "-_lookAndFeel", NimbusLookAndFeel.class.getName(), "-_doNotDecorateWindows" });
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    ThinFilm._common_initialization(new String[] { "-_lookAndFeel", MetalLookAndFeel.class.getName() });
    // Leaving out -_doNotDecorateWindows turns decoration on.
    assertTrue(JFrame.isDefaultLookAndFeelDecorated());
    // Restores the default so that windows in later tests are not decorated.
    JFrame.setDefaultLookAndFeelDecorated(false);
  }
}
