/*
 * Starts each simulation through the same two calls the program makes and records the model, so
 * that after each test endSimulations can end on the Swing event thread every recorded model not
 * already ended. The static helpers act on Swing components on the event thread and block until
 * the action is done, so a test reads the state after the action. waitFor polls instead of
 * blocking, for values that the animation timer changes.
 */
package users.bu.duffy.waves.ThinFilm_pkg;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;

/** Starts simulations as the program does, acts on them as a user does, and ends them afterwards */
abstract class SimulationTest {
  /**
   * Filled only by start; endSimulations reads it after each test.
   */
  private final List<ThinFilm> started = new ArrayList<ThinFilm>();

  ThinFilm start(String... args) {
    ThinFilm._common_initialization(args);
    ThinFilm model = new ThinFilm(args);
    started.add(model);
    return model;
  }

  @AfterEach
  void endSimulations() throws Exception {
    // A model whose window was closed has lambda set to null (see the close test in the animation
    // tests), so the filter keeps onExit from running a second time on it.
    onEdt(() -> started.stream().filter(model -> model.lambda != null).forEach(model -> model._simulation.onExit()));
  }

  /**
   * invokeAndWait returns only after the action has run, and wraps anything the action throws in
   * an InvocationTargetException; calling it from the event thread itself throws an Error.
   */
  static void onEdt(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }

  /** Drags the slider to the value and lets it go */
  static void slide(JSliderDouble slider, double value) throws Exception {
    onEdt(() -> {
      // The value changes while adjusting is true and is then released, so listeners see both the
      // drag and the release.
      slider.setValueIsAdjusting(true);
      slider.setDoubleValue(value);
      slider.setValueIsAdjusting(false);
    });
  }

  /**
   * Throws ClassCastException if the slider's border is not a TitledBorder.
   */
  static String text(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  static void close(Window window) throws Exception {
    // Delivers the same WINDOW_CLOSING event as the close box, so the window's own listeners
    // decide what happens next.
    onEdt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Gives up silently after 100 polls of 50 ms, which is 5 s, so callers assert the condition
    // again afterwards.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(50);
  }
}
