/*
 * Builds the model pane inside a frame the caller owns and checks that the drawing and controls
 * work there while no other frame of the simulation shows. The test holds no view fields, so it
 * walks the pane's component tree, finds the drawing, the first JSliderDouble and the Green check
 * box by type and text, and reads drawing elements by their index.
 */
package users.bu.duffy.waves.ThinFilm_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementShape;

class ThinFilmEmbedTest extends SimulationTest {

  @Test
  void theModelPaneWorksInTheCallersFrame() throws Exception {
    JFrame frame = new JFrame("Caller");
    try {
      // No arguments are passed, and the caller's frame is given to the model.
      JComponent pane = ThinFilm.getModelPane(new String[0], frame);
      frame.add(pane);
      frame.setSize(715, 573);
      frame.setVisible(true);
      List<Component> parts = new ArrayList<Component>();
      collect(pane, parts);
      DrawingPanel2D drawing = (DrawingPanel2D) parts.stream().filter(part -> part instanceof DrawingPanel2D).findFirst().get();
      // The first JSliderDouble found in depth-first order is taken as the thickness slider; its
      // value of 400 confirms it.
      JSliderDouble thickness = (JSliderDouble) parts.stream().filter(part -> part instanceof JSliderDouble).findFirst().get();
      JCheckBox green = (JCheckBox) parts.stream().filter(part -> part instanceof JCheckBox && ((JCheckBox) part).getText().startsWith("Green")).findFirst().get();
      assertTrue(drawing.isShowing());
      assertEquals(400.0, thickness.getDoubleValue());
      // Index 0 of the drawing's element list is the film and index 15 is the green incident bar,
      // so these indices depend on the order in which the drawing adds its elements.
      ElementShape film = (ElementShape) drawing.getElements().get(0);
      assertEquals(400.0, film.sizeY);
      ElementShape greenIncident = (ElementShape) drawing.getElements().get(15);
      assertFalse(greenIncident.visible);
      onEdt(green::doClick);
      assertTrue(greenIncident.visible);
      slide(thickness, 300);
      assertEquals(300.0, film.sizeY);
      // No frame but the caller's is showing, so the model's main window stays hidden.
      assertFalse(Arrays.stream(Frame.getFrames()).anyMatch(window -> window != frame && window.isShowing()));
    } finally {
      frame.dispose();
    }
  }

  /**
   * Walks the tree depth-first, each parent before its children.
   */
  private static void collect(Container container, List<Component> parts) {
    for (Component part : container.getComponents()) {
      parts.add(part);
      if (part instanceof Container) collect((Container) part, parts);
    }
  }
}
