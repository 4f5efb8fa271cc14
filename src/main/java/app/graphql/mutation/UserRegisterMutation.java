/*
 * Describes a GraphQL registration mutation that sends a RegisterRequest as its one input variable
 * and reads back a payload holding an account and a token. The constructor or Builder rejects a
 * null request and wraps it in Variables. The response is mapped through three nested mappers:
 * Data.Mapper reads the optional payload, RegisterPayload.Mapper reads its type name, account and
 * token, and Account.Mapper reads the account's three strings. Each level's marshaller writes back
 * through the same FIELDS array it is read from.
 */
package app.graphql.mutation;

import app.auth.RegisterRequest;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UserRegisterMutation implements Mutation<UserRegisterMutation.Data, UserRegisterMutation.Data, UserRegisterMutation.Variables> {
  /**
   * Declares $input as RegisterInput!, an input object type, so the variable is serialized as a
   * nested object rather than a scalar.
   */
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

  /**
   * A fixed string returned by operationId(); nothing in this class derives it from
   * OPERATION_DEFINITION.
   */
  public static final String OPERATION_ID = "6de9f3f3af450c41f12b04605e6623831042c4c9e0850da5801c55c7febac97d";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "userRegister";
    }
  };

  private final Variables variables;

  /**
   * The null check here means every mutation built through this constructor or Builder.build()
   * carries a non-null RegisterRequest. Variables.marshaller() depends on that when it calls
   * input.marshaller() with no guard.
   */
  public UserRegisterMutation(RegisterRequest input) {
    Utils.checkNotNull(input, "input == null");
    variables = new Variables(input);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return OPERATION_DEFINITION;
  }

  // Generic entry point: passes the response data through unchanged.
  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setInput is called, and build() throws instead of leaving the failure to
     * serialization.
     */
    private RegisterRequest input;

    Builder() {
    }

    public Builder setInput(RegisterRequest input) {
      this.input = input;
      return this;
    }

    public UserRegisterMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UserRegisterMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS;

    static {
      // The field's "input" argument is bound to the $input variable.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder inputVariable = new UnmodifiableMapBuilder<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("input", inputVariable.build());
      // Optional at the top level, so a response without userRegister leaves Data.userRegister
      // null. The marshaller, equals and hashCode each branch on that.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("userRegister", "userRegister", arguments.build(), true, Collections.emptyList())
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
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The null guard is needed only at this level because the payload is optional.
          // RegisterPayload calls account.marshaller() directly, since account is required.
          writer.writeObject(FIELDS[0], userRegister != null ? userRegister.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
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
        h ^= (userRegister == null) ? 0 : userRegister.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * A single RegisterPayload.Mapper is created with each Data.Mapper and reused for every
       * nested read.
       */
      final RegisterPayload.Mapper userRegisterMapper = new RegisterPayload.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final RegisterPayload userRegister = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<RegisterPayload>() {
          @Override
          public RegisterPayload read(ResponseReader reader) {
            return userRegisterMapper.map(reader);
          }
        });
        return new Data(userRegister);
      }
    }
  }

  public static class RegisterPayload {
    /**
     * All three fields are marked non-optional, and the constructor null-checks each one, so a
     * response missing any of them throws during mapping.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("account", "account", null, false, Collections.emptyList()),
      ResponseField.forString("token", "token", null, false, Collections.emptyList())
    };

    final String typename;

    final Account account;

    final String token;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * The checks run in field order. If both account and token are missing, the exception names
     * the type name first, or else account.
     */
    public RegisterPayload(String typename, Account account, String token) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(account, "account == null");
      this.account = account;
      Utils.checkNotNull(token, "token == null");
      this.token = token;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // Calls account.marshaller() without a null check, which relies on the constructor's
          // rejection of a null account.
          writer.writeObject(FIELDS[1], account.marshaller());
          writer.writeString(FIELDS[2], token);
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
        // Compares the nested Account through Account.equals, so two payloads match only when the
        // type names, both names on the account and the token are all equal.
        return (this.typename.equals(that.typename))
         && (this.account.equals(that.account))
         && (this.token.equals(that.token));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Builds ((1 * 1000003 ^ h(typename)) * 1000003 ^ h(account)) * 1000003 ^ h(token), where
        // h(account) is the Account's own cached fold, computed the same way.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= account.hashCode();
        h *= 1000003;
        h ^= token.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<RegisterPayload> {
      /**
       * Account.Mapper holds no fields, so this one instance can be reused across map calls.
       */
      final Account.Mapper accountMapper = new Account.Mapper();

      @Override
      public RegisterPayload map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // Reads the nested account between typename and token, following FIELDS order. A missing
        // account reaches the constructor as null and fails there.
        final Account account = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Account>() {
          @Override
          public Account read(ResponseReader reader) {
            return accountMapper.map(reader);
          }
        });
        final String token = reader.readString(FIELDS[2]);
        return new RegisterPayload(typename, account, token);
      }
    }
  }

  public static class Account {
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * The same rule as RegisterPayload applies: all three strings are required, and the first null
     * one found, in field order, raises the exception.
     */
    public Account(String typename, String firstName, String lastName) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(firstName, "firstName == null");
      this.firstName = firstName;
      Utils.checkNotNull(lastName, "lastName == null");
      this.lastName = lastName;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], firstName);
          writer.writeString(FIELDS[2], lastName);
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
        return (this.typename.equals(that.typename))
         && (this.firstName.equals(that.firstName))
         && (this.lastName.equals(that.lastName));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // For an Account whose three strings are all empty, each hash is 0, so h = 1 * 1000003 *
        // 1000003 * 1000003, with int overflow wrapping the product.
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

    public static final class Mapper implements ResponseFieldMapper<Account> {
      @Override
      public Account map(ResponseReader reader) {
        // The read order matches the constructor's argument order and FIELDS indexes 0 to 2.
        final String typename = reader.readString(FIELDS[0]);
        final String firstName = reader.readString(FIELDS[1]);
        final String lastName = reader.readString(FIELDS[2]);
        return new Account(typename, firstName, lastName);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Held as a field so that marshaller() can reach it, in addition to being stored in valueMap.
     */
    private final RegisterRequest input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(RegisterRequest input) {
      this.input = input;
      // The key matches both the $input name in OPERATION_DEFINITION and the variableName bound in
      // Data.FIELDS.
      this.valueMap.put("input", input);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The serialized form writes input.marshaller(), while the map from valueMap() holds the
          // RegisterRequest object itself. The same variable therefore has two different
          // representations.
          writer.writeObject("input", input.marshaller());
        }
      };
    }
  }
}
