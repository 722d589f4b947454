/*
 * Drives the controls of a started simulation and checks their effects on the model and the
 * drawing. The light-source boxes show or hide their colour bars and change the net colours. The
 * radio buttons set the waves' colour and wavelengths. The thickness and index sliders change the
 * film, the phase inversions and the reflected colour. The help button and the help window's close
 * box keep the helpFlag, the button text and the window in step.
 */
package users.bu.duffy.waves.ThinFilm_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class ThinFilmControlsTest extends SimulationTest {

  @Test
  void lightSourceBoxesShowAndHideTheirBars() throws Exception {
    ThinFilm model = start();
    ThinFilmView view = model._view;
    onEdt(view.greenLight::doClick);
    assertTrue(model.greenFlag);
    assertTrue(view.greenIncident.visible && view.greenReflect.visible && view.greenTransmit.visible);
    // With red and green both on, the net incident colour adds them to yellow, 255, 255, 0.
    assertEquals(new Color(255, 255, 0), view.netIncident.fillColor);
    onEdt(view.greenLight::doClick);
    assertFalse(model.greenFlag);
    assertFalse(view.greenIncident.visible || view.greenReflect.visible || view.greenTransmit.visible);
    assertEquals(Color.RED, view.netIncident.fillColor);
  }

  @Test
  void aSourceSwitchedOffLeavesTheNetColours() throws Exception {
    ThinFilm model = start();
    ThinFilmView view = model._view;
    // Red is the only source on at start, so switching it off leaves every net colour black.
    onEdt(view.redLight::doClick);
    assertFalse(model.redFlag);
    // The red reflected colour is still computed while red is switched off.
    assertTrue(((Color) model.redReflectColor).getRed() > 0);
    assertEquals(Color.BLACK, view.netIncident.fillColor);
    assertEquals(Color.BLACK, view.netReflect.fillColor);
    assertEquals(Color.BLACK, view.netTransmit.fillColor);
    onEdt(view.blueLight::doClick);
    // Blue is now the only source on, so each net colour equals blue's own colour.
    assertEquals(model.blueTransmitColor, view.netTransmit.fillColor);
    assertEquals(Color.BLUE, view.netIncident.fillColor);
  }

  @Test
  void radioButtonsChooseTheWavesColour() throws Exception {
    ThinFilm model = start();
    ThinFilmView view = model._view;
    onEdt(view.greenWaves::doClick);
    assertEquals(1, model.colorChoice);
    assertFalse(view.redWaves.isSelected());
    // Green is 540 nm, and each medium divides it by its index: n1 = 1.0, n2 = 1.6, n3 = 1.33.
    assertEquals(540 / 1.0, model.lambda1, 1e-9);
    assertEquals(540 / 1.6, model.lambda2, 1e-9);
    assertEquals(540 / 1.33, model.lambda3, 1e-9);
    // All six wave lines take the chosen colour.
    for (Color color : new Color[] { view.wave1down.lineColor, view.wave2down.lineColor, view.wave3down.lineColor,
        view.wave1up.lineColor, view.wave2up.lineColor, view.wave1up2.lineColor }) {
      assertEquals(Color.GREEN, color);
    }
    onEdt(view.blueWaves::doClick);
    assertEquals(2, model.colorChoice);
    assertFalse(view.greenWaves.isSelected());
    assertEquals(Color.BLUE, view.wave1up.lineColor);
    assertEquals(440 / 1.6, model.lambda2, 1e-9);
  }

  @Test
  void thicknessSliderSetsTheFilmAndTheReflectedColour() throws Exception {
    ThinFilm model = start();
    ThinFilmView view = model._view;
    // 206.25 = 660 / (2 × 1.6). The round trip of 2 × 206.25 = 412.5 nm is one red wavelength in
    // the film. Only the top face inverts, since 1.6 > 1.0 while 1.33 < 1.6, so the two
    // reflections differ by π and cancel.
    slide(view.thickness, 206.25);
    assertEquals(206.25, model.thickness);
    assertEquals(206.25, view.film.sizeY);
    // The film's lower line sits at -1000 plus the thickness; at 400 this gives -600.
    assertEquals(-1000 + 206.25, view.lineB.y);
    assertEquals(-1000 + 206.25, view.wave1down.getData()[1][0], 1e-9);
    // The title shows 206.25 as the whole number 206.
    assertEquals("film thickness (nm) = 206", text(view.thickness));
    assertTrue(view.redReflect.fillColor.getRed() < 5, "red is cancelled in reflection");
    // 103.125 = 660 / (4 × 1.6). The round trip adds half a film wavelength, π, to the top face's
    // π, giving 2π, so the reflections reinforce and less red is transmitted.
    slide(view.thickness, 103.125);
    assertTrue(view.redReflect.fillColor.getRed() > 250, "red is reinforced in reflection");
    assertTrue(view.redTransmit.fillColor.getRed() < 30);
  }

  @Test
  void indexSlidersChangeTheWavelengthsAndPhaseInversions() throws Exception {
    ThinFilm model = start();
    ThinFilmView view = model._view;
    // π because n2 = 1.6 > n1 = 1.0; 0 because n3 = 1.33 < n2.
    assertEquals(Math.PI, model.invert1phase);
    assertEquals(0.0, model.invert2phase);
    // The slider is left adjusting, so the assertions below show that the model follows the drag
    // before the release.
    onEdt(() -> {
      view.medium2.setValueIsAdjusting(true);
      view.medium2.setDoubleValue(1.45);
    });
    assertEquals(1.45, model.n2);
    assertEquals(660 / 1.45, model.lambda2, 1e-9);
    // Index 2 of wavelength2 holds the blue value, 440 nm divided by n2.
    assertEquals(440 / 1.45, model.wavelength2[2], 1e-9);
    assertEquals("n2 = 1.45", text(view.medium2));
    onEdt(() -> view.medium2.setValueIsAdjusting(false));
    assertEquals(1.45, model.n2);

    // n3 = 1.5 is now above n2 = 1.45, so the lower face inverts too.
    slide(view.medium3, 1.5);
    assertEquals(660 / 1.5, model.lambda3, 1e-9);
    assertEquals(Math.PI, model.invert2phase);
    // n1 = 1.6 is now above n2 = 1.45, so the upper face no longer inverts.
    slide(view.medium1, 1.6);
    assertEquals(660 / 1.6, model.lambda1, 1e-9);
    assertEquals(0.0, model.invert1phase);
  }

  @Test
  void helpButtonAndCloseBoxShowAndHideTheHelp() throws Exception {
    ThinFilm model = start();
    ThinFilmView view = model._view;
    JFrame help = (JFrame) view.helpBox;
    onEdt(view.instructions::doClick);
    assertTrue(help.isShowing());
    assertEquals("Help", help.getTitle());
    assertEquals("Hide Help", view.instructions.getText());
    Component[] lines = help.getContentPane().getComponents();
    // The help window holds 11 read-only text fields, one per line; the last one shows the model's
    // line12.
    assertEquals(11, lines.length);
    for (Component line : lines) assertFalse(((JTextField) line).isEditable());
    assertEquals(model.line12, ((JTextField) lines[10]).getText());
    assertLinesShowTheirStart(lines);

    onEdt(view.instructions::doClick);
    assertFalse(help.isVisible());
    assertEquals("Show Help", view.instructions.getText());

    onEdt(view.instructions::doClick);
    // The close box has the same effect as the Hide Help button: helpFlag is cleared and the
    // button text goes back.
    close(help);
    assertFalse(model.helpFlag);
    assertFalse(help.isVisible());
    assertEquals("Show Help", view.instructions.getText());

    // After a reset, the help lines shown again must still start at their first character.
    onEdt(view.reset::doClick);
    onEdt(view.instructions::doClick);
    assertLinesShowTheirStart(lines);
  }

  private static void assertLinesShowTheirStart(Component[] lines) throws Exception {
    // An empty action waits until the events already queued, such as layout, have run, so the
    // scroll offsets read below are settled.
    onEdt(() -> { });
    for (Component line : lines) assertEquals(0, ((JTextField) line).getScrollOffset(), ((JTextField) line).getText());
  }
}
