/*
 * Stand-in for the agent's collection service, which can't be had here: a small HTTP server on a
 * loopback port that accepts POSTed reports, keeps them in order, prints each and answers 200.
 */

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Collects the reports the agent sends.
 */
public final class ReportCollector {
  private final HttpServer server;
  private final List<String> reports = new ArrayList<>();

  /**
   * Starts the collector on a free loopback port.
   *
   * @throws IOException if no port can be had.
   */
  public ReportCollector() throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      if (!"POST".equals(exchange.getRequestMethod())) {
        exchange.sendResponseHeaders(405, -1);
        exchange.close();
        return;
      }
      String report = read(exchange.getRequestBody());
      synchronized (reports) {
        reports.add(report);
      }
      System.out.println("ReportCollector received: " + report);
      exchange.sendResponseHeaders(200, -1);
      exchange.close();
    });
    server.start();
  }

  /**
   * Returns the URL reports are posted to.
   *
   * @return the URL.
   */
  public String url() {
    return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/reports";
  }

  /**
   * Returns the reports received so far, in order.
   *
   * @return the reports as JSON text.
   */
  public List<String> reports() {
    synchronized (reports) {
      return new ArrayList<>(reports);
    }
  }

  /** Stops the collector. */
  public void stop() {
    server.stop(0);
  }

  private static String read(InputStream in) throws IOException {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    byte[] buffer = new byte[8192];
    for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
      out.write(buffer, 0, n);
    }
    return out.toString(StandardCharsets.UTF_8.name());
  }
}
