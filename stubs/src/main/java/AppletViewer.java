import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

/**
 * Stand-in for a browser's Java plug-in, which no browser here has: it puts the named applet class
 * in a window of the given width and height, answers getParameter from name=value arguments and
 * getCodeBase with the folder that holds the program's classes or jar, calls init() and start(),
 * and stop() and destroy() when its window closes, and then ends.
 *
 * java -cp target/thinfilm.jar AppletViewer CLASS width=W height=H [name=value ...]
 */
@SuppressWarnings("removal")
public class AppletViewer {
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<String, String>();
    for (int i = 1; i < args.length; i++) {
      int equals = args[i].indexOf('=');
      parameters.put(args[i].substring(0, equals), args[i].substring(equals + 1));
    }
    Class<?> appletClass = Class.forName(args[0]);
    URL location = appletClass.getProtectionDomain().getCodeSource().getLocation();
    URL codeBase = location.getPath().endsWith("/") ? location : new URL(location, ".");
    Applet applet = (Applet) appletClass.getDeclaredConstructor().newInstance();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame frame = new JFrame(args[0]);
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    frame.add(applet);
    applet.setPreferredSize(new Dimension(Integer.parseInt(parameters.get("width")), Integer.parseInt(parameters.get("height"))));
    frame.pack();
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
        System.exit(0);
      }
    });
    applet.init();
    frame.validate();
    frame.setVisible(true);
    applet.start();
  }
}
