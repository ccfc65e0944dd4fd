/*
 * Stand-in for the app's backend server, which cannot be had here. It serves every endpoint of the
 * app's Retrofit APIs (model/rest/api) on the loopback address, exchanging JSON as the app's DTOs,
 * with its state in memory, seeded from a JSON file (stubs/backend/seed-franchise.json by default).
 *
 * From a test:  StandInBackend server = StandInBackend.start(8089, seedFile); ... server.stop();
 * As a program: java backend.StandInBackend [port] [seed file]   (defaults 8089 and the seed above)
 * Customer calls need the session token from login or sign-up in the "Authorization" header, as
 * "Bearer TOKEN" (what BaseRestDataSource sends) or as the raw token; without a live one they get 401.
 */
package backend;

import com.ixberio.klikinapp.model.entities.BookingDTO;
import com.ixberio.klikinapp.model.entities.OrderDTO;
import com.ixberio.klikinapp.model.entities.PaymentDTO;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInBackend {

    public static final int DEFAULT_PORT = 8089;
    public static final String DEFAULT_SEED = "stubs/backend/seed-franchise.json";

    private final Store store;
    private final HttpServer server;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);

    private StandInBackend(int port, Path seedFile) throws IOException {
        store = new Store(seedFile);
        Router router = new Router(store);
        Points points = new Points(store);
        new SecurityHandlers(store).register(router);
        new CustomerHandlers(store).register(router);
        new CommerceHandlers(store, points).register(router);
        new OrderHandlers(store, points).register(router);
        new BookingHandlers(store, points).register(router);
        new PaymentHandlers(store, points).register(router);
        new PointsHandlers(store, points).register(router);
        new PromotionHandlers(store, points).register(router);
        new NotificationHandlers(store, points).register(router);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", router);
        server.setExecutor(executor);
    }

    /** Starts serving on the loopback address; port 0 picks a free port (see {@link #port()}). */
    public static StandInBackend start(int port, Path seedFile) throws IOException {
        StandInBackend backend = new StandInBackend(port, seedFile);
        backend.server.start();
        return backend;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app's Retrofit, e.g. "http://localhost:8089/". */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    /** The stored orders of a customer, newest first. */
    public List<OrderDTO> orders(String customerId) {
        synchronized (store) {
            return Json.asList(OrderHandlers.ofCustomer(store, customerId), OrderDTO.class);
        }
    }

    /** The stored bookings of a customer, newest first. */
    public List<BookingDTO> bookings(String customerId) {
        synchronized (store) {
            return Json.asList(BookingHandlers.ofCustomer(store, customerId), BookingDTO.class);
        }
    }

    /** The stored payments of a customer, newest first. */
    public List<PaymentDTO> payments(String customerId) {
        synchronized (store) {
            return Json.asList(PaymentHandlers.ofCustomer(store, customerId), PaymentDTO.class);
        }
    }

    /** The points balance of a customer at a commerce's franchise, from the stored transactions. */
    public long balance(String customerId, String commerceId) {
        synchronized (store) {
            return new Points(store).balance(customerId, commerceId);
        }
    }

    /**
     * Every stored record of a table, as JSON text: e.g. "accounts", "customers", "paymentCards",
     * "favorites", "coupons", "promotionUsages", "pointsTransactions", "devices", "surveyAnswers".
     */
    public String records(String table) {
        synchronized (store) {
            return Json.GSON.toJson(store.all(table));
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path seed = Paths.get(args.length > 1 ? args[1] : DEFAULT_SEED);
        StandInBackend backend = start(port, seed);
        System.out.println("Stand-in backend on " + backend.baseUrl() + " seeded from " + seed);
    }
}
