// Replacement for the swpc_connect library (the maker's own, not to be fetched), written from its callers:
// the estimated planetary K index of NOAA's Geophysical Alert Message (wwv.txt).
package org.zendeno.swpc_connect.model;

import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeophysicalAlertMessage {
  /** "The estimated planetary K-index at 1200 UTC on 15 January was 2.33." */
  private static final Pattern K_INDEX =
      Pattern.compile("planetary K-index .* was (\\S+?)\\.?\\s*$", Pattern.MULTILINE);

  private final String kIndex;

  private GeophysicalAlertMessage(String kIndex) {
    this.kIndex = kIndex;
  }

  public static GeophysicalAlertMessage parse(String text) throws ParseException {
    Matcher matcher = K_INDEX.matcher(text);
    if (!matcher.find()) {
      throw new ParseException("No planetary K-index in the Geophysical Alert Message", 0);
    }
    return new GeophysicalAlertMessage(matcher.group(1));
  }

  /** The K index as the message writes it. */
  public String getkIndex() {
    return kIndex;
  }
}
