/*
 * Keeps report frames as lines of a file in the app's private files dir, found through the context
 * ContextHolder holds. append adds one line, read returns every line in order, remove rewrites the
 * file without the oldest lines, and clear deletes it. All four are synchronized on the store, so
 * remove's read-then-rewrite cannot interleave with an append. Before a context is stored, append
 * drops the frame and read returns an empty list.
 */
package core;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The report's frames, one JSON object a line, in a file in the app's private files dir.
 */
final class FrameStore {
  private static final String FILE_NAME = "agent-frames.jsonl";

  synchronized void append(String frame) {
    File file = file();
    if (file == null) {
      AgentLog.info("FlurryAgentImpl", "Frame dropped. Flurry is not initialized");
      return;
    }
    // The newline ends the frame's line, so a frame must hold no line break or read splits it into
    // two.
    write(file, frame + "\n", true);
  }

  synchronized List<String> read() {
    List<String> frames = new ArrayList<>();
    File file = file();
    if (file == null || !file.exists()) {
      return frames;
    }
    try (BufferedReader reader = new BufferedReader(
        new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
      for (String line = reader.readLine(); line != null; line = reader.readLine()) {
        frames.add(line);
      }
    } catch (IOException e) {
      AgentLog.error("FlurryAgentImpl", "Could not read frames: " + e);
    }
    return frames;
  }

  /** Removes the first count frames, the ones a report delivered. */
  synchronized void remove(int count) {
    List<String> frames = read();
    // count must lie between zero and the number of frames; with five frames, remove(3) keeps the
    // last two.
    List<String> rest = frames.subList(count, frames.size());
    write(file(), rest.isEmpty() ? "" : TextUtils.join("\n", rest) + "\n", false);
  }

  synchronized void clear() {
    File file = file();
    if (file != null) {
      file.delete();
    }
  }

  private static File file() {
    Context context = ContextHolder.get();
    return context == null ? null : new File(context.getFilesDir(), FILE_NAME);
  }

  private static void write(File file, String text, boolean append) {
    // Write failures are logged, not thrown, so callers carry on.
    try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
      writer.write(text);
    } catch (IOException e) {
      AgentLog.error("FlurryAgentImpl", "Could not store frames: " + e);
    }
  }
}
