/*
 * Models a GraphQL mutation that takes no arguments and selects the single scalar userDelete.
 * Every instance carries Operation.EMPTY_VARIABLES. responseFieldMapper() returns a DataMapper
 * that reads that one Boolean into Data, which may hold null because the field is declared
 * optional. Data caches its string form and hash lazily, and Builder only constructs an instance.
 */
package app.graphql.mutation;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Collections;

public final class UserDeleteMutation implements Mutation<UserDeleteMutation.Data, UserDeleteMutation.Data, Operation.Variables> {
  public static final String QUERY_DOCUMENT = "mutation userDelete {\n"
      + "  userDelete\n"
      + "}";

  /**
   * Fixed string returned by operationId(); it does not change when QUERY_DOCUMENT does.
   */
  public static final String OPERATION_ID = "6efd284272bcae68b6d85f6da0410a1e53932f4e3186482a101e83c96dfa61c2";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "userDelete";
    }
  };

  private final Operation.Variables variables;

  /**
   * The document declares no variables, so every instance shares the library's empty variables
   * object.
   */
  public UserDeleteMutation() {
    variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Data passThrough(Data responseData) {
    return responseData;
  }

  @Override
  public Data wrapData(Data data) {
    // The cast has no type test, so a non-Data argument throws ClassCastException.
    return passThrough((Data) data);
  }

  public static class Data implements Operation.Data {
    /**
     * userDelete is a scalar at the root, so no nested mapper is needed. The optional flag (true)
     * lets Data hold null.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forBoolean("userDelete", "userDelete", null, true, Collections.emptyList())
    };

    final Boolean userDelete;

    public Data(Boolean userDelete) {
      this.userDelete = userDelete;
    }

    public Boolean getUserDelete() {
      return this.userDelete;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeBoolean(FIELDS[0], userDelete);
        }
      };
    }

    private transient volatile String toStringValue;

    @Override
    public String toString() {
      if (toStringValue == null) {
        toStringValue = "Data{"
          + "userDelete=" + userDelete
          + "}";
      }
      return toStringValue;
    }

    private transient volatile int hashCodeValue;

    /**
     * A separate flag is needed because a computed hash may legitimately be 0.
     */
    private transient volatile boolean hashCodeHasBeenComputed;

    @Override
    public int hashCode() {
      if (!hashCodeHasBeenComputed) {
        // For example, a null userDelete gives 1 * 1000003 ^ 0 = 1000003, and Boolean.TRUE gives
        // 1000003 ^ 1231.
        int h = 1;
        h *= 1000003;
        h ^= (userDelete == null) ? 0 : userDelete.hashCode();
        // The value is written before the flag, and both fields are volatile, so a thread that
        // sees the flag true also sees the hash.
        hashCodeValue = h;
        hashCodeHasBeenComputed = true;
      }
      return hashCodeValue;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.userDelete == null) ? (that.userDelete == null) : this.userDelete.equals(that.userDelete));
      }
      return false;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      @Override
      public Data map(ResponseReader reader) {
        // readBoolean may return null for this optional field, and the Data constructor accepts it
        // unchecked.
        final Boolean userDelete = reader.readBoolean(Data.FIELDS[0]);
        return new Data(userDelete);
      }
    }
  }

  public static final class Builder {
    Builder() {
    }

    public UserDeleteMutation build() {
      return new UserDeleteMutation();
    }
  }
}
