// Replacement for the swpc_connect library (the maker's own, not to be fetched), written from its callers:
// the estimated planetary K indices of NOAA's Daily Geomagnetic Data (daily-geomagnetic-indices.txt).
package org.zendeno.swpc_connect.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DailyGeomagneticData {
  private static final long THREE_HOURS = 3 * 3600 * 1000L;

  private final List<KIndexData> planetaryKIndices;

  private DailyGeomagneticData(List<KIndexData> planetaryKIndices) {
    this.planetaryKIndices = planetaryKIndices;
  }

  /**
   * A data line is the date, then A and eight K indices for Fredericksburg, College and the
   * planet: 30 fields. The planetary K indices are the last eight, one per 3-hour interval.
   */
  public static DailyGeomagneticData parse(String text) throws ParseException {
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy MM dd", Locale.US);
    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    List<KIndexData> kIndices = new ArrayList<>();
    for (String line : text.split("\n")) {
      String[] fields = line.trim().split("\\s+");
      if (!fields[0].matches("\\d{4}")) {
        continue;
      }
      if (fields.length != 30) {
        throw new ParseException("Malformed Daily Geomagnetic Data line: " + line, 0);
      }
      long day = dateFormat.parse(fields[0] + " " + fields[1] + " " + fields[2]).getTime();
      for (int i = 0; i < 8; i++) {
        kIndices.add(new KIndexData(new Date(day + i * THREE_HOURS), Float.parseFloat(fields[22 + i])));
      }
    }
    if (kIndices.isEmpty()) {
      throw new ParseException("No data in the Daily Geomagnetic Data", 0);
    }
    return new DailyGeomagneticData(kIndices);
  }

  public List<KIndexData> getPlanetaryKIndices() {
    return planetaryKIndices;
  }
}
