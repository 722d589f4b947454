package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for the Open Source Physics resource loader: it keeps the folders where resources are
 * looked for, and finds a resource in them on the class path, as a URL or as a file.
 */
public class ResourceLoader {
  private static final Set<String> searchPaths = new LinkedHashSet<String>();

  public static void addSearchPath(String path) { searchPaths.add(path); }

  public static void addAppletSearchPath(String path) { searchPaths.add(path); }

  /**
   * Returns the URL of the first resource of that name ("./" in front is dropped) in the search
   * folders, or null.
   */
  public static URL getResource(String name) {
    if (name.startsWith("./")) name = name.substring(2);
    for (String path : searchPaths) {
      String location = path + name;
      URL url = ResourceLoader.class.getResource(location.startsWith("/") ? location : "/" + location);
      if (url != null) return url;
      try (InputStream in = new URL(location).openStream()) {
        return new URL(location);
      } catch (IOException exc) { /* not a URL that can be read */ }
      File file = new File(location);
      try {
        if (file.isFile()) return file.toURI().toURL();
      } catch (IOException exc) { /* not a file */ }
    }
    return null;
  }
}
