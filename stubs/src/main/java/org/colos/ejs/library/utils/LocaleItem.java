package org.colos.ejs.library.utils;

/**
 * Stand-in for the EJS locale item: a locale by name. "_default_" names the default item, and two
 * items of one name are equal.
 */
public class LocaleItem {
  private static final String DEFAULT = "_default_";
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  public static LocaleItem getLocaleItem(String name) {
    return name == null ? null : new LocaleItem(name);
  }

  public boolean isDefaultItem() { return DEFAULT.equals(name); }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && ((LocaleItem) other).name.equals(name);
  }

  @Override
  public int hashCode() { return name.hashCode(); }
}
