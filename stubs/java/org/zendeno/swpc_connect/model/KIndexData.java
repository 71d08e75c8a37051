// Replacement for the swpc_connect library (the maker's own, not to be fetched), written from its callers:
// a K index for the interval or day that starts at its time tag.
package org.zendeno.swpc_connect.model;

import java.util.Date;

public class KIndexData {
  private final Date timeTag;
  private final float kIndex;

  public KIndexData(Date timeTag, float kIndex) {
    this.timeTag = timeTag;
    this.kIndex = kIndex;
  }

  public Date getTimeTag() {
    return timeTag;
  }

  public float getkIndex() {
    return kIndex;
  }
}
