/*
 * Checks the time-dependent behaviour: Play starts the timer and moves the waves, Pause freezes
 * both, Reset brings back every starting value, closing the main window in launcher mode ends the
 * simulation for good, and disabling the evolution page keeps time at zero. Each test starts its
 * own model through the base class, which ends it afterwards.
 */
package users.bu.duffy.waves.ThinFilm_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.display.OSPRuntime;

class ThinFilmAnimationTest extends SimulationTest {

  @Test
  void playMovesTheWavesAndPauseStopsThem() throws Exception {
    ThinFilm model = start();
    ThinFilmView view = model._view;
    // Row 0 of the wave's data before any step, kept to compare with the data after playing.
    double[] still = view.wave1down.getData()[0];
    onEdt(view.playpause::doClick);
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", view.playpause.getText());
    waitFor(() -> model.t > 0.05);
    assertTrue(model.t > 0.05);
    onEdt(view.playpause::doClick);
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    double[] moved = view.wave1down.getData()[0];
    // Compares a single point, index 50, so the wave needs at least 51 points.
    assertFalse(still[50] == moved[50]);
    double stopped = model.t;
    // 200 ms is five periods of the timer's 40 ms delay unless setFPS changed it, so a running
    // timer would change t and the data.
    Thread.sleep(200);
    assertEquals(stopped, model.t);
    assertArrayEquals(moved, view.wave1down.getData()[0]);
  }

  @Test
  void resetRestoresTheStartWithTheBlueBoxCleared() throws Exception {
    ThinFilm model = start();
    ThinFilmView view = model._view;
    // Every setting is moved away from its start value first, so the assertions below can show
    // that reset restores each one.
    onEdt(view.blueLight::doClick);
    onEdt(view.greenWaves::doClick);
    onEdt(view.instructions::doClick);
    slide(view.thickness, 250);
    slide(view.medium2, 1.9);
    onEdt(view.playpause::doClick);
    waitFor(() -> model.t > 0);

    onEdt(view.reset::doClick);
    // Reset pauses, resets the model and the view, initializes, and plays again only if autoplay
    // is set, so a paused result shows that autoplay is off.
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    assertEquals(0.0, model.t);
    assertFalse(view.blueLight.isSelected());
    assertFalse(model.blueFlag);
    assertFalse(view.blueIncident.visible || view.blueReflect.visible || view.blueTransmit.visible);
    assertTrue(view.redWaves.isSelected() && !view.greenWaves.isSelected());
    assertEquals(0, model.colorChoice);
    assertEquals(400.0, model.thickness);
    assertEquals("film thickness (nm) = 400", text(view.thickness));
    assertEquals(1.6, model.n2);
    assertEquals("n2 = 1.6", text(view.medium2));
    // 660 nm, the red wavelength chosen by colorChoice 0, divided by n2 = 1.6 gives about 412.5 nm
    // in the film.
    assertEquals(660 / 1.6, model.lambda2, 1e-9);
    assertFalse(view.helpBox.isVisible());
    assertEquals("Show Help", view.instructions.getText());
  }

  @Test
  void closingTheMainWindowEndsTheSimulation() throws Exception {
    System.setProperty("org.osp.launcher", "true");
    try {
      ThinFilm model = start();
      onEdt(model._view.playpause::doClick);
      close((Window) model._view.MainWindow);
      assertTrue(OSPRuntime.isLauncherMode());
      assertFalse(model._simulation.isPlaying());
      assertNull(model.lambda);
      assertFalse(model._view.MainWindow.isDisplayable());
      // Play starts the timer only while the ended flag is unset, so staying stopped shows that
      // closing ended the simulation.
      model._play();
      assertFalse(model._simulation.isPlaying());
    } finally {
      // Both are undone so that later tests in the same JVM do not run in launcher mode.
      System.clearProperty("org.osp.launcher");
      OSPRuntime.setLauncherMode(false);
    }
  }

  @Test
  void aDisabledEvolutionPageLeavesTimeStill() throws Exception {
    ThinFilm model = start();
    model._setPageEnabled("Evol Page", false);
    model._play();
    Thread.sleep(300);
    // The timer runs, yet t stays 0 because the disabled page is the one that advances it.
    assertEquals(0.0, model.t);
    model._setPageEnabled("Evol Page", true);
    waitFor(() -> model.t > 0);
    assertTrue(model.t > 0);
    model._pause();

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush makes the warning reach the buffer before it is read.
    System.setOut(new PrintStream(printed, true));
    try {
      model._setPageEnabled("No Page", false);
    } finally {
      System.setOut(out);
    }
    // trim drops the line separator that println adds.
    assertEquals("_setPageEnabled() warning. Page not found: No Page", printed.toString().trim());
  }
}
