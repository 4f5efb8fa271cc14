package app.graphql.mutation;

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
import c.a.a.h.r.f_2;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserForgotPasswordMutation implements g_2 {
  public static final String OPERATION_DEFINITION = "mutation userForgotPassword($input: String!) {\n"
      + "  userForgotPassword(email: $input)\n"
      + "}";

  public static final String OPERATION_ID = "1a17f776cf65cb4a497504c5807ee676f15bce8505e87b74875066c7cb362700";

  public static final i OPERATION_NAME = new i() {
    @Override public String name() {
      return "userForgotPassword";
    }
  };

  private final Variables variables;

  public UserForgotPasswordMutation(String input) {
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
    // The cast throws ClassCastException for any data that is not this operation's Data, such as
    // data from another operation's mapper.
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
    private String input;

    Builder() {
    }

    public Builder setInput(String input) {
      this.input = input;
      return this;
    }

    public UserForgotPasswordMutation build() {
      c.a.a.h.r.g_2.a(input, "input == null");
      return new UserForgotPasswordMutation(input);
    }
  }

  public static class Data implements h_2.a_2 {
    static final l[] FIELDS;

    static {
      // The field's "email" argument is bound to the $input variable.
      f_2 arguments = new f_2<>(1);
      f_2 inputVariable = new f_2<>(2);
      inputVariable.a("kind", "Variable");
      // This name must stay equal to $input in OPERATION_DEFINITION and to the "input" key used by
      // Variables, or the argument no longer matches the declared variable.
      inputVariable.a("variableName", "input");
      arguments.a("email", inputVariable.a());
      FIELDS = new l[] {
        l.a("userForgotPassword", "userForgotPassword", arguments.a(), true, Collections.emptyList())
      };
    }

    final Boolean userForgotPassword;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(Boolean userForgotPassword) {
      this.userForgotPassword = userForgotPassword;
    }

    public Boolean getUserForgotPassword() {
      return this.userForgotPassword;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.a(FIELDS[0], userForgotPassword);
        }
      };
    }

    @Override
    public String toString() {
      // The field is final, so a cached string never goes stale. A race can only build the same
      // text twice.
      if (stringCache == null) {
        stringCache = "Data{"
          + "userForgotPassword=" + userForgotPassword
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
        return ((this.userForgotPassword == null) ? (that.userForgotPassword == null) : this.userForgotPassword.equals(that.userForgotPassword));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // If userForgotPassword is null the result is 1000003. If it is Boolean.TRUE (hash 1231)
        // the result is 1000003 ^ 1231 = 1001100.
        h ^= (userForgotPassword == null) ? 0 : userForgotPassword.hashCode();
        // The hash is stored before the volatile flag is set, so a thread that sees
        // hashCodeComputed as true also sees the finished hashCodeCache. Racing threads may both
        // compute it, but the field is final, so they store the same value.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final Boolean userForgotPassword = reader.a(FIELDS[0]);
        return new Data(userForgotPassword);
      }
    }
  }

  public static final class Variables extends h_2.b_2 {
    private final String input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String input) {
      this.input = input;
      // LinkedHashMap keeps variables in insertion order. b() hands out an unmodifiable view, so
      // callers cannot change the stored values.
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
          writer.a("input", input);
        }
      };
    }
  }
}
