// Stand-in for the platform server (not the platform itself): a small in-memory server for the SDK and the demo agent.
package stubs;

import com.zenvevia.ncore.audit.dto.AuditApiDtoBuilder;
import com.zenvevia.ncore.cep.dto.CepApiDtoBuilder;
import com.zenvevia.ncore.devicecontrol.dto.DeviceControlDto;
import com.zenvevia.ncore.dto.alarm.AlarmApiDtoBuilder;
import com.zenvevia.ncore.dto.identity.IdentityApiDtoBuilder;
import com.zenvevia.ncore.dto.inventory.InventoryApiDtoBuilder;
import com.zenvevia.ncore.event.dto.EventsApiDtoBuilder;
import com.zenvevia.ncore.mapper.dto.ErrorMessageDto;
import com.zenvevia.ncore.mapper.util.Jsons;
import com.zenvevia.ncore.measurement.dto.MeasurementApiDtoBuilder;
import com.zenvevia.ncore.model.pagination.RestPageRequest;
import com.zenvevia.ncore.platform.dto.PlatformApiDto;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.cometd.bayeux.Promise;
import org.cometd.bayeux.server.BayeuxServer;
import org.cometd.bayeux.server.LocalSession;
import org.cometd.server.CometDServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Stand-in for the platform server: serves /platform, inventory, identity, measurements, events, audit records, alarms
 * and operations from memory, on loopback, behind Basic auth, and publishes new operations over Bayeux.
 */
public class PlatformStub {

    private static final List<String> COLLECTIONS = Arrays.asList("/inventory/managedObjects", "/measurement/measurements",
            "/event/events", "/audit/auditRecords", "/alarm/alarms", "/devicecontrol/operations");
    private static final Pattern ITEM = Pattern.compile("(/\\w+/\\w+)/(\\w+)");
    private static final Pattern CHILD_DEVICES = Pattern.compile("/inventory/managedObjects/(\\w+)/childDevices");
    private static final Pattern EXTERNAL_IDS_OF = Pattern.compile("/identity/globalIds/(\\w+)/externalIds");
    private static final Pattern EXTERNAL_ID = Pattern.compile("/identity/externalIds/([^/]+)/([^/]+)");

    private final Server server = new Server();
    private final ServerConnector connector = new ServerConnector(server);
    private final String context;
    private final String authorization;
    private final Map<String, Map<String, Map<String, Object>>> store = new LinkedHashMap<>();
    private final Map<String, Map<String, Object>> externalIds = new LinkedHashMap<>();
    private long lastId;
    private BayeuxServer bayeux;
    private LocalSession publisher;

    public PlatformStub(int port, String context, String user, String password) {
        this.context = context;
        this.authorization = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.UTF_8));
        connector.setHost("127.0.0.1");
        connector.setPort(port);
        server.addConnector(connector);
        COLLECTIONS.forEach(c -> store.put(c, new LinkedHashMap<>()));
    }

    public void start() throws Exception {
        ServletContextHandler handler = new ServletContextHandler(ServletContextHandler.NO_SESSIONS);
        handler.setContextPath(context);
        FilterHolder auth = new FilterHolder(new BasicAuthFilter());
        auth.setAsyncSupported(true);
        handler.addFilter(auth, "/*", EnumSet.of(DispatcherType.REQUEST));
        ServletHolder cometd = new ServletHolder(new CometDServlet());
        cometd.setAsyncSupported(true);
        cometd.setInitOrder(1);
        handler.addServlet(cometd, "/devicecontrol/notifications/*");
        handler.addServlet(new ServletHolder(new RestServlet()), "/*");
        server.setHandler(handler);
        server.start();
        bayeux = (BayeuxServer) handler.getServletContext().getAttribute(BayeuxServer.ATTRIBUTE);
        publisher = bayeux.newLocalSession("platform-stub");
        publisher.handshake();
    }

    public int getPort() {
        return connector.getLocalPort();
    }

    public void stop() throws Exception {
        server.stop();
    }

    public static void main(String[] args) throws Exception {
        String password = System.getProperty("stub.password");
        if (password == null || password.isEmpty()) {
            System.err.println("Refusing to start: give the password with -Dstub.password=...");
            System.exit(1);
        }
        String context = System.getProperty("stub.context", "/outer");
        PlatformStub stub = new PlatformStub(Integer.getInteger("stub.port", 52001), context,
                System.getProperty("stub.user", "management/admin"), password);
        stub.start();
        System.out.println("Stand-in platform server at http://localhost:" + stub.getPort() + context);
        stub.server.join();
    }

    private class BasicAuthFilter implements Filter {
        @Override
        public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
            if (authorization.equals(((HttpServletRequest) request).getHeader("Authorization"))) {
                chain.doFilter(request, response);
            } else {
                reply((HttpServletResponse) response, 401, error("security/Unauthorized", "Invalid credentials"));
            }
        }

        @Override
        public void init(FilterConfig filterConfig) {
        }

        @Override
        public void destroy() {
        }
    }

    private class RestServlet extends HttpServlet {
        @Override
        protected void service(HttpServletRequest req, HttpServletResponse resp) throws IOException {
            String base = req.getScheme() + "://" + req.getServerName() + ":" + req.getServerPort() + req.getContextPath();
            String path = req.getPathInfo() == null ? "" : req.getPathInfo();
            String body = IOUtils.toString(req.getInputStream(), StandardCharsets.UTF_8);
            Map<String, Object> sent = body.isEmpty() ? new LinkedHashMap<>() : Jsons.toMap(body);
            Object result;
            Map<String, Object> published = null;
            synchronized (store) {
                result = handle(req.getMethod(), path, base, sent, req);
                if ("POST".equals(req.getMethod()) && "/devicecontrol/operations".equals(path) && result != null) {
                    published = Jsons.toMap(Jsons.toJson(result));
                }
            }
            if (published != null) {
                bayeux.createChannelIfAbsent("/" + published.get("deviceId")).getReference().publish(publisher, published, Promise.noop());
            }
            if (result == null) {
                reply(resp, 404, error("stub/Not Found", req.getMethod() + " " + path + " not found"));
            } else {
                reply(resp, "POST".equals(req.getMethod()) ? 201 : 200, result);
            }
        }
    }

    private Object handle(String method, String path, String base, Map<String, Object> sent, HttpServletRequest req) {
        Matcher m;
        if ("GET".equals(method) && "/platform".equals(path)) {
            return platform(base);
        } else if ("POST".equals(method) && COLLECTIONS.contains(path)) {
            return create(base, path, sent);
        } else if ("GET".equals(method) && "/alarm/alarms".equals(path)) {
            return alarms(base, req);
        } else if ("POST".equals(method) && (m = CHILD_DEVICES.matcher(path)).matches()) {
            return addChildDevice(m.group(1), sent);
        } else if ("POST".equals(method) && (m = EXTERNAL_IDS_OF.matcher(path)).matches()) {
            return createExternalId(base, m.group(1), sent);
        } else if ("GET".equals(method) && (m = EXTERNAL_ID.matcher(path)).matches()) {
            return externalIds.get(m.group(1) + "/" + m.group(2));
        } else if ((m = ITEM.matcher(path)).matches() && store.containsKey(m.group(1))) {
            Map<String, Object> stored = store.get(m.group(1)).get(m.group(2));
            if ("PUT".equals(method) && stored != null) {
                Object id = stored.get("id");
                Object self = stored.get("self");
                stored.putAll(sent);
                stored.put("id", id);
                stored.put("self", self);
            }
            return "GET".equals(method) || "PUT".equals(method) ? stored : null;
        }
        return null;
    }

    private PlatformApiDto platform(String base) {
        PlatformApiDto platform = new PlatformApiDto();
        platform.setSelf(base + "/platform");
        platform.setInventory(InventoryApiDtoBuilder.apiBaseUrl(base + "/inventory").build());
        platform.setIdentity(IdentityApiDtoBuilder.apiBaseUrl(base + "/identity").build());
        platform.setEvent(EventsApiDtoBuilder.apiBaseUrl(base + "/event").build());
        platform.setMeasurement(MeasurementApiDtoBuilder.apiBaseUrl(base + "/measurement").build());
        platform.setAudit(AuditApiDtoBuilder.apiBaseUrl(base + "/audit").build());
        platform.setAlarm(AlarmApiDtoBuilder.apiBaseUrl(base + "/alarm").build());
        platform.setCep(new CepApiDtoBuilder().apiBaseUrl(base + "/cep").build());
        DeviceControlDto deviceControl = new DeviceControlDto();
        deviceControl.setSelf(base + "/devicecontrol");
        platform.setDeviceControl(deviceControl);
        return platform;
    }

    private Map<String, Object> create(String base, String collection, Map<String, Object> sent) {
        String id = String.valueOf(++lastId);
        sent.put("id", id);
        sent.put("self", base + collection + "/" + id);
        store.get(collection).put(id, sent);
        return sent;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> addChildDevice(String parentId, Map<String, Object> sent) {
        Map<String, Map<String, Object>> managedObjects = store.get("/inventory/managedObjects");
        Map<String, Object> parent = managedObjects.get(parentId);
        Object childId = ((Map<String, Object>) sent.getOrDefault("managedObject", new LinkedHashMap<>())).get("id");
        Map<String, Object> child = managedObjects.get(String.valueOf(childId));
        if (parent == null || child == null) {
            return null;
        }
        Map<String, Object> reference = new LinkedHashMap<>();
        reference.put("self", parent.get("self") + "/childDevices/" + childId);
        reference.put("managedObject", idAndSelf(child));
        Map<String, Object> childDevices = (Map<String, Object>) parent.computeIfAbsent("childDevices", k -> new LinkedHashMap<>());
        ((List<Object>) childDevices.computeIfAbsent("references", k -> new ArrayList<>())).add(reference);
        return reference;
    }

    private Map<String, Object> createExternalId(String base, String globalId, Map<String, Object> sent) {
        Map<String, Object> managedObject = store.get("/inventory/managedObjects").get(globalId);
        if (managedObject == null) {
            return null;
        }
        String type = String.valueOf(sent.get("type"));
        String externalId = String.valueOf(sent.get("externalId"));
        Map<String, Object> created = new LinkedHashMap<>();
        created.put("externalId", externalId);
        created.put("type", type);
        created.put("self", base + "/identity/externalIds/" + encode(type) + "/" + encode(externalId));
        created.put("managedObject", idAndSelf(managedObject));
        externalIds.put(type + "/" + externalId, created);
        return created;
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> alarms(String base, HttpServletRequest req) {
        String status = req.getParameter("status");
        String source = req.getParameter("source");
        int pageSize = req.getParameter("pageSize") == null ? RestPageRequest.DEFAULT_PAGE_SIZE : Integer.parseInt(req.getParameter("pageSize"));
        int currentPage = req.getParameter("currentPage") == null ? RestPageRequest.DEFAULT_CURRENT_PAGE : Integer.parseInt(req.getParameter("currentPage"));
        List<Map<String, Object>> matching = store.get("/alarm/alarms").values().stream()
                .filter(a -> status == null || status.equals(a.get("status")))
                .filter(a -> source == null || a.get("source") instanceof Map && source.equals(String.valueOf(((Map<String, Object>) a.get("source")).get("id"))))
                .collect(Collectors.toList());
        int from = Math.min((currentPage - 1) * pageSize, matching.size());
        int to = Math.min(from + pageSize, matching.size());
        String query = base + "/alarm/alarms?" + (status == null ? "" : "status=" + encode(status) + "&")
                + (source == null ? "" : "source=" + encode(source) + "&") + "pageSize=" + pageSize + "&currentPage=";
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("self", req.getRequestURL() + (req.getQueryString() == null ? "" : "?" + req.getQueryString()));
        if (to < matching.size()) {
            page.put("next", query + (currentPage + 1));
        }
        if (currentPage > 1) {
            page.put("prev", query + (currentPage - 1));
        }
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("pageSize", pageSize);
        statistics.put("currentPage", currentPage);
        page.put("statistics", statistics);
        page.put("alarms", matching.subList(from, to));
        return page;
    }

    private static Map<String, Object> idAndSelf(Map<String, Object> resource) {
        Map<String, Object> reference = new LinkedHashMap<>();
        reference.put("id", resource.get("id"));
        reference.put("self", resource.get("self"));
        return reference;
    }

    private static ErrorMessageDto error(String error, String message) {
        ErrorMessageDto dto = new ErrorMessageDto();
        dto.setError(error);
        dto.setMessage(message);
        return dto;
    }

    private static String encode(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8).replace("+", "%20");
    }

    private static void reply(HttpServletResponse resp, int status, Object body) throws IOException {
        resp.setStatus(status);
        resp.setContentType("application/json;charset=UTF-8");
        resp.getOutputStream().write(Jsons.toJson(body).getBytes(StandardCharsets.UTF_8));
    }
}
