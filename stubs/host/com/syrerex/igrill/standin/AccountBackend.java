/*
 * Stand-in for the account backend (not app code): a small local HTTP server that the tests and
 * the start launch, never the app itself. It answers the GraphQL operations of app.graphql.mutation
 * (login, userRegister, userForgotPassword, userProfile, userDelete) over an in-memory account
 * store, with the errors[0].extensions.code values the app reads, and the REST calls the app makes:
 * the newsletter opt-in (POST <newsletter url>marketing_optin) and firmware files
 * (GET <ota url><file name>, 404 when there is none). The URLs are the app's string resources
 * url_middleware, url_newsletter_signup and url_ota_endpoint_prod, which point at this machine.
 *
 * Sign-in tokens: register and login answer with a custom token (StandInTokens) for the account's
 * uid, which the Firebase Auth stand-in accepts. An account registered with an anonymousToken (the
 * anonymous user's ID token) takes that anonymous uid as its own; a login's anonymousToken must be
 * a valid ID token. userProfile and userDelete find the account by the uid of the ID token in the
 * X-Weber-Cloud-Token header.
 */
package com.syrerex.igrill.standin;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.syrerex.igrill.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;

/**
 * Keeps one backend per middleware port in a static registry, so a second start() on the same port
 * returns the running instance and stop() frees the port for the next one. Each of the three
 * server contexts passes its exchange to one handler, and all handlers share the account,
 * firmware, newsletter and password-reset stores under the instance lock. Accounts are keyed by
 * email trimmed and lower-cased. A GraphqlError thrown by an operation becomes a single errors
 * entry with data set to null, still sent with status 200, while a GET to the GraphQL path gets
 * 405.
 */
public final class AccountBackend {
  private static final Map<Integer, AccountBackend> RUNNING = new HashMap<>();

  /** One registered account. */
  public static final class Account {
    public final String email;
    public final String firstName;
    public final String lastName;
    public final String country;
    public final Boolean newsletterOptIn;
    final String password;
    final String uid;

    Account(String email, String password, String firstName, String lastName, String country,
        Boolean newsletterOptIn, String uid) {
      this.email = email;
      this.password = password;
      this.firstName = firstName;
      this.lastName = lastName;
      this.country = country;
      this.newsletterOptIn = newsletterOptIn;
      this.uid = uid;
    }
  }

  private final HttpServer server;

  private final Map<String, Account> accounts = new HashMap<>();

  private final Map<String, byte[]> firmwareFiles = new HashMap<>();

  private final List<JsonObject> newsletterSignups = new ArrayList<>();

  private final List<String> passwordResets = new ArrayList<>();

  private final Gson gson = new Gson();

  private AccountBackend(HttpServer server) {
    this.server = server;
  }

  /**
   * Starts the server on the port of the app's middleware URL (on 127.0.0.1), serving GraphQL at its
   * path and the REST calls at the paths of the app's newsletter and firmware URLs; a server already
   * running on that port is returned as it is.
   */
  public static synchronized AccountBackend start(Context app) throws IOException {
    String middlewareUrl = app.getString(R.string.url_middleware);
    String newsletterUrl = app.getString(R.string.url_newsletter_signup);
    String otaUrl = app.getString(R.string.url_ota_endpoint_prod);
    URI middleware = URI.create(middlewareUrl);
    AccountBackend running = RUNNING.get(middleware.getPort());
    if (running != null) {
      return running;
    }
    HttpServer server = bind(
        new InetSocketAddress(InetAddress.getByName(middleware.getHost()), middleware.getPort()));
    final AccountBackend backend = new AccountBackend(server);
    server.createContext(pathOf(middleware), new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        backend.graphql(exchange);
      }
    });
    final String newsletterPath = pathOf(URI.create(newsletterUrl));
    server.createContext(newsletterPath, new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        backend.newsletter(exchange, newsletterPath);
      }
    });
    final String otaPath = pathOf(URI.create(otaUrl));
    server.createContext(otaPath, new HttpHandler() {
      @Override
      public void handle(HttpExchange exchange) throws IOException {
        backend.firmware(exchange, otaPath);
      }
    });
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
    RUNNING.put(middleware.getPort(), backend);
    return backend;
  }

  /**
   * Binds the port, waiting up to a minute while another process (another test run on this
   * machine) holds it.
   */
  private static HttpServer bind(InetSocketAddress address) throws IOException {
    long deadline = System.currentTimeMillis() + 60_000;
    while (true) {
      try {
        return HttpServer.create(address, 0);
      } catch (BindException e) {
        if (System.currentTimeMillis() > deadline) {
          throw e;
        }
        try {
          Thread.sleep(200);
        } catch (InterruptedException interrupted) {
          Thread.currentThread().interrupt();
          throw e;
        }
      }
    }
  }

  public void stop() {
    synchronized (AccountBackend.class) {
      RUNNING.remove(server.getAddress().getPort());
    }
    server.stop(0);
  }

  public int port() {
    return server.getAddress().getPort();
  }

  public synchronized Account account(String email) {
    return accounts.get(key(email));
  }

  /** An account that was made elsewhere (on the website or another phone) before the run. */
  public synchronized Account addAccount(String email, String password, String firstName, String lastName) {
    Account account = new Account(email, password, firstName, lastName, "US", null,
        UUID.randomUUID().toString().replace("-", ""));
    accounts.put(key(email), account);
    return account;
  }

  /** Makes a firmware file available under its file name at the OTA URL. */
  public synchronized void putFirmwareFile(String fileName, byte[] contents) {
    firmwareFiles.put(fileName, contents.clone());
  }

  public synchronized List<JsonObject> newsletterSignups() {
    return new ArrayList<>(newsletterSignups);
  }

  public synchronized List<String> passwordResets() {
    return new ArrayList<>(passwordResets);
  }

  private static String pathOf(URI uri) {
    String path = uri.getPath();
    return path == null || path.isEmpty() ? "/" : path;
  }

  private static String key(String email) {
    return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
  }

  // --- GraphQL ---

  /** Ends an operation with a GraphQL error. */
  private static final class GraphqlError extends Exception {
    final String code;
    final JsonArray fields;

    GraphqlError(String code, String message) {
      this(code, message, null);
    }

    GraphqlError(String code, String message, JsonArray fields) {
      super(message);
      this.code = code;
      this.fields = fields;
    }
  }

  private void graphql(HttpExchange exchange) throws IOException {
    if (!"POST".equals(exchange.getRequestMethod())) {
      send(exchange, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
      return;
    }
    JsonObject request = new JsonParser().parse(readBody(exchange)).getAsJsonObject();
    String operation = request.has("operationName") && !request.get("operationName").isJsonNull()
        ? request.get("operationName").getAsString() : "";
    JsonObject variables = request.has("variables") && request.get("variables").isJsonObject()
        ? request.getAsJsonObject("variables") : new JsonObject();
    String idToken = exchange.getRequestHeaders().getFirst("X-Weber-Cloud-Token");

    JsonObject response = new JsonObject();
    try {
      JsonObject data = new JsonObject();
      switch (operation) {
        case "login":
          data.add("userLogin", login(variables.getAsJsonObject("input")));
          break;
        case "userRegister":
          data.add("userRegister", register(variables.getAsJsonObject("input")));
          break;
        case "userForgotPassword":
          data.addProperty("userForgotPassword", forgotPassword(string(variables, "input")));
          break;
        case "userProfile":
          data.add("userProfile", profile(idToken));
          break;
        case "userDelete":
          data.addProperty("userDelete", delete(idToken));
          break;
        default:
          throw new GraphqlError("validation.error", "Unknown operation " + operation,
              fieldErrors("operationName", "unknown"));
      }
      response.add("data", data);
    } catch (GraphqlError error) {
      JsonObject extensions = new JsonObject();
      extensions.addProperty("code", error.code);
      if (error.fields != null) {
        extensions.add("fields", error.fields);
      }
      JsonObject entry = new JsonObject();
      entry.addProperty("message", error.getMessage());
      entry.add("extensions", extensions);
      JsonArray errors = new JsonArray();
      errors.add(entry);
      response.add("errors", errors);
      response.add("data", JsonNull.INSTANCE);
    }
    send(exchange, 200, "application/json", gson.toJson(response).getBytes(StandardCharsets.UTF_8));
  }

  private static String string(JsonObject object, String name) {
    if (object == null || !object.has(name) || object.get(name).isJsonNull()) {
      return null;
    }
    return object.get(name).getAsString();
  }

  private static JsonArray fieldErrors(String path, String type) {
    JsonObject field = new JsonObject();
    field.addProperty("path", path);
    field.addProperty("type", type);
    JsonArray fields = new JsonArray();
    fields.add(field);
    return fields;
  }

  /** Throws validation.error naming every required field that is missing or empty. */
  private static void requireFields(JsonObject input, String... names) throws GraphqlError {
    JsonArray fields = new JsonArray();
    for (String name : names) {
      String value = string(input, name);
      if (value == null || value.isEmpty()) {
        fields.addAll(fieldErrors("input." + name, "required"));
      }
    }
    if (fields.size() > 0) {
      throw new GraphqlError("validation.error", "Missing required fields", fields);
    }
  }

  private JsonObject login(JsonObject input) throws GraphqlError {
    requireFields(input, "email", "password");
    Account account;
    synchronized (this) {
      account = accounts.get(key(string(input, "email")));
    }
    if (account == null) {
      throw new GraphqlError("demandware.customer_not_found", "No account for this email address");
    }
    if (!account.password.equals(string(input, "password"))) {
      throw new GraphqlError("demandware.authentication_failed", "Wrong email address or password");
    }
    String anonymousToken = string(input, "anonymousToken");
    if (anonymousToken != null && StandInTokens.verify(StandInTokens.ID, anonymousToken) == null) {
      throw new GraphqlError("authentication.invalid_anonymous_token", "Invalid anonymous token");
    }
    JsonObject accountJson = accountJson(account);
    accountJson.addProperty("newsletterOptIn", account.newsletterOptIn);
    JsonObject result = new JsonObject();
    result.addProperty("__typename", "UserLoginResult");
    result.add("account", accountJson);
    result.addProperty("token", StandInTokens.issue(StandInTokens.CUSTOM, account.uid));
    return result;
  }

  private JsonObject register(JsonObject input) throws GraphqlError {
    requireFields(input, "email", "password", "firstName", "lastName");
    String anonymousToken = string(input, "anonymousToken");
    String uid;
    if (anonymousToken != null) {
      uid = StandInTokens.verify(StandInTokens.ID, anonymousToken);
      if (uid == null) {
        throw new GraphqlError("authentication.invalid_anonymous_token", "Invalid anonymous token");
      }
    } else {
      uid = UUID.randomUUID().toString().replace("-", "");
    }
    Boolean optIn = input.has("newsletterOptIn") && !input.get("newsletterOptIn").isJsonNull()
        ? input.get("newsletterOptIn").getAsBoolean() : null;
    Account account = new Account(string(input, "email").trim(), string(input, "password"),
        string(input, "firstName"), string(input, "lastName"), string(input, "country"), optIn, uid);
    synchronized (this) {
      if (accounts.containsKey(key(account.email))) {
        throw new GraphqlError("demandware.customer_exists", "An account with this email address exists");
      }
      accounts.put(key(account.email), account);
    }
    JsonObject result = new JsonObject();
    result.addProperty("__typename", "UserRegisterResult");
    result.add("account", accountJson(account));
    result.addProperty("token", StandInTokens.issue(StandInTokens.CUSTOM, account.uid));
    return result;
  }

  private boolean forgotPassword(String email) throws GraphqlError {
    if (email == null || email.isEmpty()) {
      throw new GraphqlError("validation.error", "Missing required fields", fieldErrors("input", "required"));
    }
    synchronized (this) {
      if (!accounts.containsKey(key(email))) {
        throw new GraphqlError("demandware.customer_not_found", "No account for this email address");
      }
      passwordResets.add(key(email));
    }
    return true;
  }

  private synchronized Account signedIn(String idToken) throws GraphqlError {
    String uid = StandInTokens.verify(StandInTokens.ID, idToken);
    if (uid == null) {
      throw new GraphqlError("authentication.invalid_token", "Missing or invalid token");
    }
    for (Account account : accounts.values()) {
      if (account.uid.equals(uid)) {
        return account;
      }
    }
    throw new GraphqlError("authentication.access_denied", "No account is signed in");
  }

  private JsonObject profile(String idToken) throws GraphqlError {
    Account account = signedIn(idToken);
    JsonObject result = accountJson(account);
    result.addProperty("__typename", "UserProfile");
    result.addProperty("email", account.email);
    result.addProperty("newsletterOptIn", account.newsletterOptIn);
    return result;
  }

  private boolean delete(String idToken) throws GraphqlError {
    Account account = signedIn(idToken);
    synchronized (this) {
      accounts.remove(key(account.email));
    }
    return true;
  }

  private static JsonObject accountJson(Account account) {
    JsonObject json = new JsonObject();
    json.addProperty("__typename", "Account");
    json.addProperty("firstName", account.firstName);
    json.addProperty("lastName", account.lastName);
    return json;
  }

  // --- REST ---

  private void newsletter(HttpExchange exchange, String basePath) throws IOException {
    String rest = exchange.getRequestURI().getPath().substring(basePath.length());
    if (!"POST".equals(exchange.getRequestMethod()) || !rest.replaceAll("^/+", "").equals("marketing_optin")) {
      send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
      return;
    }
    JsonElement body = new JsonParser().parse(readBody(exchange));
    if (!body.isJsonObject()) {
      send(exchange, 400, "text/plain", "JSON object expected".getBytes(StandardCharsets.UTF_8));
      return;
    }
    synchronized (this) {
      newsletterSignups.add(body.getAsJsonObject());
    }
    // answers with the request's own shape
    send(exchange, 200, "application/json", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
  }

  private void firmware(HttpExchange exchange, String basePath) throws IOException {
    String name = exchange.getRequestURI().getPath().substring(basePath.length()).replaceAll("^/+", "");
    byte[] contents;
    synchronized (this) {
      contents = firmwareFiles.get(name);
    }
    if (!"GET".equals(exchange.getRequestMethod()) || contents == null) {
      send(exchange, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
      return;
    }
    send(exchange, 200, "application/octet-stream", contents);
  }

  // --- HTTP ---

  private static String readBody(HttpExchange exchange) throws IOException {
    try (InputStream in = exchange.getRequestBody()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      int n;
      while ((n = in.read(buffer)) > 0) {
        out.write(buffer, 0, n);
      }
      return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
  }

  private static void send(HttpExchange exchange, int status, String contentType, byte[] body)
      throws IOException {
    exchange.getResponseHeaders().set("Content-Type", contentType);
    exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(body);
    }
  }
}
