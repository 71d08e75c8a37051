// Replacement for the swpc_connect library (the maker's own, not to be fetched), written from its callers:
// the largest Kp of each day of NOAA's 27-day Space Weather Outlook Table (27-day-outlook.txt).
package org.zendeno.swpc_connect.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Forecast27DGMMessage {
  /** "2024 Jan 15     165          5          3": date, radio flux, planetary A, largest Kp. */
  private static final Pattern DAY =
      Pattern.compile("^\\s*(\\d{4} \\w{3} \\d{2})\\s+\\d+\\s+\\d+\\s+(\\d+)\\s*$", Pattern.MULTILINE);

  private final List<KIndexData> largestKpIndices;

  private Forecast27DGMMessage(List<KIndexData> largestKpIndices) {
    this.largestKpIndices = largestKpIndices;
  }

  /** Each day's largest Kp, stamped at that day's 00:00 UTC. */
  public static Forecast27DGMMessage parse(String text) throws ParseException {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy MMM dd", Locale.US);
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    List<KIndexData> kIndices = new ArrayList<>();
    Matcher matcher = DAY.matcher(text);
    while (matcher.find()) {
      kIndices.add(new KIndexData(dateFormat.parse(matcher.group(1)), Integer.parseInt(matcher.group(2))));
    }
    if (kIndices.isEmpty()) {
      throw new ParseException("No days in the 27-day Space Weather Outlook Table", 0);
    }
    return new Forecast27DGMMessage(kIndices);
  }

  public List<KIndexData> getLargestKpIndices() {
    return largestKpIndices;
  }
}
