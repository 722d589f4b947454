package org.colos.ejs.library;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the connection to a Moodle server, which cannot be reached here: it keeps the six
 * applet parameters of the connection and prints one line naming the upload file and the user.
 */
public class MoodleConnection {
  private static final String[] PARAMETERS = { "moodle_upload_file", "ejsapp_id", "user_id", "context_id", "language", "username" };
  private final Map<String, String> parameters = new LinkedHashMap<String, String>();

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    for (String name : PARAMETERS) parameters.put(name, applet.getParameter(name));
    System.out.println("Moodle connection: upload file " + parameters.get("moodle_upload_file") + " for user " + parameters.get("username"));
  }
}
