package org.colos.ejs.library.utils;

/**
 * Stand-in for the EJS description page information: the locale, title and file of one page.
 */
public class HtmlPageInfo {
  private final LocaleItem localeItem;
  private final String title, location;

  public HtmlPageInfo(LocaleItem localeItem, String title, String location) {
    this.localeItem = localeItem;
    this.title = title;
    this.location = location;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  public String getTitle() { return title; }

  public String getLocation() { return location; }
}
