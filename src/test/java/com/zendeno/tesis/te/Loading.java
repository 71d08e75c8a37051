package com.zendeno.tesis.te;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

/** Points the loader at a folder of NOAA product files and waits for what it loads. */
public final class Loading {
  private Loading() {
  }

  /** The sample that replaces NOAA's server. */
  public static final File SAMPLE = new File("stubs/noaa");

  public static void useData(File folder) {
    System.setProperty("swpc.url", "file:" + folder.getAbsolutePath());
  }

  /** A folder that holds only wwv.txt with the given text. */
  public static File alertMessage(String text) throws IOException {
    Path folder = Files.createTempDirectory("swpc");
    Files.createDirectories(folder.resolve("text"));
    Files.writeString(folder.resolve("text/wwv.txt"), text);
    return folder.toFile();
  }

  /** Runs the main looper until the condition holds, for ten seconds at most. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    shadowOf(Looper.getMainLooper()).idle();
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for the loaded data");
      }
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
