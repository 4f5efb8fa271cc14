package app.graphql.mutation;

import app.auth.RegisterRequest;
import c.a.a.h.d_2;
import c.a.a.h.e_2;
import c.a.a.h.g_2;
import c.a.a.h.h_2;
import c.a.a.h.i;
import c.a.a.h.l;
import c.a.a.h.m;
import c.a.a.h.n;
import c.a.a.h.o;
import c.a.a.h.p;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserRegisterMutation implements g_2 {
  public static final String OPERATION_DEFINITION = "mutation userRegister($input: RegisterInput!) {\n"
      + "  userRegister(input: $input) {\n"
      + "    __typename\n"
      + "    account {\n"
      + "      __typename\n"
      + "      firstName\n"
      + "      lastName\n"
      + "    }\n"
      + "    token\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "6de9f3f3af450c41f12b04605e6623831042c4c9e0850da5801c55c7febac97d";

  public static final i OPERATION_NAME = new i() {
    @Override public String name() {
      return "userRegister";
    }
  };

  private final Variables variables;

  public UserRegisterMutation(RegisterRequest input) {
    c.a.a.h.r.g_2.a(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return OPERATION_DEFINITION;
  }

  // Generic entry point: passes the response data through unchanged.
  @Override
  public Object a(h_2.a_2 data) {
    return a((Data) data);
  }

  public Data a(Data data) {
    return data;
  }

  @Override
  public i name() {
    return OPERATION_NAME;
  }

  @Override
  public m<Data> b() {
    return new Data.Mapper();
  }

  @Override
  public Variables d() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private RegisterRequest input;

    Builder() {
    }

    public Builder setInput(RegisterRequest input) {
      this.input = input;
      return this;
    }

    public UserRegisterMutation build() {
      c.a.a.h.r.g_2.a(input, "input == null");
      return new UserRegisterMutation(input);
    }
  }

  public static class Data implements h_2.a_2 {
    static final l[] FIELDS;

    static {
      // The field's "input" argument is bound to the $input variable.
      c.a.a.h.r.f_2 arguments = new c.a.a.h.r.f_2<>(1);
      c.a.a.h.r.f_2 inputVariable = new c.a.a.h.r.f_2<>(2);
      inputVariable.a("kind", "Variable");
      // This must equal the $input name declared in OPERATION_DEFINITION and the "input" key used
      // by Variables. Renaming only one of them breaks the binding.
      inputVariable.a("variableName", "input");
      arguments.a("input", inputVariable.a());
      FIELDS = new l[] {
        l.b("userRegister", "userRegister", arguments.a(), true, Collections.emptyList())
      };
    }

    final RegisterPayload userRegister;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(RegisterPayload userRegister) {
      this.userRegister = userRegister;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.a(FIELDS[0], userRegister != null ? userRegister.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        // The fields are final, so the cached text stays valid for the life of the object.
        stringCache = "Data{"
          + "userRegister=" + userRegister
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userRegister == null) ? (that.userRegister == null) : this.userRegister.equals(that.userRegister));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // With userRegister null this yields 1000003, the same as any other Data holding null.
        h ^= (userRegister == null) ? 0 : userRegister.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements m<Data> {
      final RegisterPayload.Mapper userRegisterMapper = new RegisterPayload.Mapper();

      @Override
      public Data a(o reader) {
        final RegisterPayload userRegister = reader.a(FIELDS[0], new o.a_2<RegisterPayload>() {
          @Override
          public RegisterPayload a(o reader) {
            return userRegisterMapper.a(reader);
          }
        });
        return new Data(userRegister);
      }
    }
  }

  public static class RegisterPayload {
    /**
     * The marshaller and the Mapper use these entries by index: 0 typename, 1 account, 2 token.
     * Keep the order in step with both.
     */
    static final l[] FIELDS = new l[] {
      l.c("__typename", "__typename", null, false, Collections.emptyList()),
      l.b("account", "account", null, false, Collections.emptyList()),
      l.c("token", "token", null, false, Collections.emptyList())
    };

    final String typename;

    final Account account;

    final String token;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public RegisterPayload(String typename, Account account, String token) {
      c.a.a.h.r.g_2.a(typename, "__typename == null");
      this.typename = typename;
      c.a.a.h.r.g_2.a(account, "account == null");
      this.account = account;
      c.a.a.h.r.g_2.a(token, "token == null");
      this.token = token;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.a(FIELDS[0], typename);
          // account is dereferenced without a null check, so a payload must always carry one. Only
          // the top-level userRegister is written as null when it is absent.
          writer.a(FIELDS[1], account.marshaller());
          writer.a(FIELDS[2], token);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "UserRegister{"
          + "__typename=" + typename + ", "
          + "account=" + account + ", "
          + "token=" + token
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RegisterPayload) {
        RegisterPayload that = (RegisterPayload) o;
        // All three fields are compared without null guards, so each must be non-null. The
        // marshaller and hashCode make the same assumption.
        return (this.typename.equals(that.typename))
         && (this.account.equals(that.account))
         && (this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // This uses Account.hashCode, which caches its own value, so repeated calls do not rehash
        // the nested fields.
        h ^= account.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        hashCodeCache = h;
        // The hash is stored before the volatile flag is set, so any thread that sees
        // hashCodeComputed as true also reads the finished value.
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements m<RegisterPayload> {
      final Account.Mapper accountMapper = new Account.Mapper();

      @Override
      public RegisterPayload a(o reader) {
        final String typename = reader.b(FIELDS[0]);
        final Account account = reader.a(FIELDS[1], new o.a_2<Account>() {
          @Override
          public Account a(o reader) {
            return accountMapper.a(reader);
          }
        });
        final String token = reader.b(FIELDS[2]);
        return new RegisterPayload(typename, account, token);
      }
    }
  }

  public static class Account {
    /**
     * Indexes 0 typename, 1 firstName and 2 lastName are shared by the marshaller and the Mapper.
     * Reordering the array would swap values between them.
     */
    static final l[] FIELDS = new l[] {
      l.c("__typename", "__typename", null, false, Collections.emptyList()),
      l.c("firstName", "firstName", null, false, Collections.emptyList()),
      l.c("lastName", "lastName", null, false, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Account(String typename, String firstName, String lastName) {
      c.a.a.h.r.g_2.a(typename, "__typename == null");
      this.typename = typename;
      c.a.a.h.r.g_2.a(firstName, "firstName == null");
      this.firstName = firstName;
      c.a.a.h.r.g_2.a(lastName, "lastName == null");
      this.lastName = lastName;
    }

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], firstName);
          writer.a(FIELDS[2], lastName);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Account{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Account) {
        Account that = (Account) o;
        // These fields have no null guards, so this Account and any compared Account must hold
        // non-null values.
        return (this.typename.equals(that.typename))
         && (this.firstName.equals(that.firstName))
         && (this.lastName.equals(that.lastName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements m<Account> {
      @Override
      public Account a(o reader) {
        final String typename = reader.b(FIELDS[0]);
        final String firstName = reader.b(FIELDS[1]);
        final String lastName = reader.b(FIELDS[2]);
        return new Account(typename, firstName, lastName);
      }
    }
  }

  public static final class Variables extends h_2.b_2 {
    private final RegisterRequest input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(RegisterRequest input) {
      this.input = input;
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> b() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public d_2 a() {
      return new d_2() {
        @Override
        public void a(e_2 writer) throws IOException {
          // The serialized form writes input.body(), while the map from b() holds the
          // RegisterRequest object itself. The same variable therefore has two different
          // representations.
          writer.a("input", input.body());
        }
      };
    }
  }
}
