/*
 * Describes a GraphQL mutation that sends one non-null string variable and reads back a single
 * optional boolean field. A caller builds it through the constructor or Builder, and both reject a
 * null input and wrap it in Variables. The client takes the query text, operation id and Variables
 * to form the request, then runs Data.Mapper over the response reader to get a Data value.
 * Data.FIELDS is the one field descriptor shared by Mapper for reading and by Data's marshaller
 * for writing, so both use the same response key and argument binding.
 */
package app.graphql.mutation;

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

public final class UserForgotPasswordMutation implements Mutation<UserForgotPasswordMutation.Data, UserForgotPasswordMutation.Data, UserForgotPasswordMutation.Variables> {
  /**
   * The variable is declared String!, which matches the null check that every constructor path
   * applies before a Variables instance is made.
   */
  public static final String OPERATION_DEFINITION = "mutation userForgotPassword($input: String!) {\n"
      + "  userForgotPassword(email: $input)\n"
      + "}";

  /**
   * A fixed string returned by operationId(); nothing in this class derives it from
   * OPERATION_DEFINITION.
   */
  public static final String OPERATION_ID = "1a17f776cf65cb4a497504c5807ee676f15bce8505e87b74875066c7cb362700";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "userForgotPassword";
    }
  };

  private final Variables variables;

  /**
   * Rejects null before Variables is created, so every mutation built by this constructor, or by
   * Builder.build(), carries a non-null input.
   */
  public UserForgotPasswordMutation(String input) {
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
     * Stays null until setInput is called, and build() throws rather than create a mutation
     * without it.
     */
    private String input;

    Builder() {
    }

    /**
     * Returns the same builder for chaining; a later call replaces an earlier value.
     */
    public Builder setInput(String input) {
      this.input = input;
      return this;
    }

    public UserForgotPasswordMutation build() {
      Utils.checkNotNull(input, "input == null");
      return new UserForgotPasswordMutation(input);
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] FIELDS;

    static {
      // The field's "email" argument is bound to the $input variable.
      UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder inputVariable = new UnmodifiableMapBuilder<>(2);
      inputVariable.put("kind", "Variable");
      inputVariable.put("variableName", "input");
      arguments.put("email", inputVariable.build());
      // The true argument marks the field optional, which is why userForgotPassword is a nullable
      // Boolean and why toString, equals and hashCode all allow null.
      FIELDS = new ResponseField[] {
        ResponseField.forBoolean("userForgotPassword", "userForgotPassword", arguments.build(), true, Collections.emptyList())
      };
    }

    final Boolean userForgotPassword;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    /**
     * A separate flag is needed because 0 is a legal hash result and cannot mark an empty cache;
     * without it a hash of 0 would be recomputed on every call.
     */
    private transient volatile boolean hashCodeComputed;

    public Data(Boolean userForgotPassword) {
      this.userForgotPassword = userForgotPassword;
    }

    public Boolean getUserForgotPassword() {
      return this.userForgotPassword;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], userForgotPassword);
        }
      };
    }

    @Override
    public String toString() {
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
        // With a null field, h becomes 1 * 1000003 ^ 0 = 1000003. Equal Data values hash alike
        // because equals and this method treat null the same way.
        int h = 1;
        h *= 1000003;
        h ^= (userForgotPassword == null) ? 0 : userForgotPassword.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // Reads through FIELDS[0], the same descriptor the marshaller writes with, so reading and
        // writing agree on the field's key.
        final Boolean userForgotPassword = reader.readBoolean(FIELDS[0]);
        return new Data(userForgotPassword);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String input;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String input) {
      this.input = input;
      // LinkedHashMap keeps variables in insertion order. valueMap() hands out an unmodifiable view, so
      // callers cannot change the stored values.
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
          // Writes the same string that valueMap holds under the "input" key, which is the
          // variable name declared in the query text.
          writer.writeString("input", input);
        }
      };
    }
  }
}
