// Replacement for the swpc_connect library (the maker's own, not to be fetched), written from its callers:
// one reading of NOAA's GOES X-ray flux product (xrays-1-day.json): time, flux and energy band.
package org.zendeno.swpc_connect.model;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XRaysData {
  private final Date timeTag;
  private final double flux;
  private final String energy;

  private XRaysData(Date timeTag, double flux, String energy) {
    this.timeTag = timeTag;
    this.flux = flux;
    this.energy = energy;
  }

  /** The readings of a JSON array of objects with time_tag, flux and energy. */
  public static List<XRaysData> parse(String text) throws JSONException {
    JSONArray array = new JSONArray(text);
    List<XRaysData> readings = new ArrayList<>();
    for (int i = 0; i < array.length(); i++) {
      JSONObject reading = array.getJSONObject(i);
      readings.add(new XRaysData(Date.from(Instant.parse(reading.getString("time_tag"))),
          reading.getDouble("flux"), reading.getString("energy")));
    }
    return readings;
  }

  public Date getTimeTag() {
    return timeTag;
  }

  public double getFlux() {
    return flux;
  }

  public String getEnergy() {
    return energy;
  }
}
