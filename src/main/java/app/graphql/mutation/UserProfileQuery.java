/*
 * Describes a GraphQL query that declares no variables and fetches one optional profile object
 * with four required strings and an optional boolean. The client takes the fixed query text and
 * id, then runs Data.Mapper, which hands the nested object to UserProfile.Mapper through
 * readObject. Writing goes the other way: Data's marshaller delegates to UserProfile's marshaller.
 * Data and UserProfile each own a FIELDS array, and their mappers and marshallers address it by
 * index. Any reordering of an array must therefore be matched in both the read and the write code.
 */
package app.graphql.mutation;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;

public final class UserProfileQuery implements Query<UserProfileQuery.Data, UserProfileQuery.Data, Operation.Variables> {
  /**
   * The selection lists __typename first and then the profile fields, in the same order as
   * UserProfile.FIELDS.
   */
  public static final String OPERATION_DEFINITION = "query userProfile {\n"
      + "  userProfile {\n"
      + "    __typename\n"
      + "    firstName\n"
      + "    lastName\n"
      + "    email\n"
      + "    newsletterOptIn\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "49192da9acc0aaa07a36d873d14e592c56c2eb9514f81486d0c156a778dd40f2";

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "userProfile";
    }
  };

  /**
   * The query text declares no variables, so this class has no Variables type and variables() always
   * returns this one shared value.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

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
  public Operation.Variables variables() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    /**
     * Takes no settings. Each call returns a new query, and all of them share the same text, id
     * and empty variables.
     */
    public UserProfileQuery build() {
      return new UserProfileQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declared optional and with no arguments, so a response without userProfile gives a Data
     * whose profile is null. The marshaller, equals and hashCode each branch on that.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forObject("userProfile", "userProfile", null, true, Collections.emptyList())
    };

    final UserProfile userProfile;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public Data(UserProfile userProfile) {
      this.userProfile = userProfile;
    }

    public UserProfile getUserProfile() {
      return this.userProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null instead of calling marshaller() on a missing profile, because calling an
          // instance method on null would throw.
          writer.writeObject(FIELDS[0], userProfile != null ? userProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Data{"
          + "userProfile=" + userProfile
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
        return ((this.userProfile == null) ? (that.userProfile == null) : this.userProfile.equals(that.userProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (userProfile == null) ? 0 : userProfile.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One UserProfile.Mapper is created with each Data.Mapper and reused for every nested read
       * it performs.
       */
      final UserProfile.Mapper userProfileMapper = new UserProfile.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject hands a reader for the nested object to this ObjectReader, which only
        // forwards it to userProfileMapper.
        final UserProfile userProfile = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<UserProfile>() {
          @Override
          public UserProfile read(ResponseReader reader) {
            return userProfileMapper.map(reader);
          }
        });
        return new Data(userProfile);
      }
    }
  }

  public static class UserProfile {
    /**
     * The index order here is shared with marshaller() and Mapper.map(), which refer to the fields
     * as FIELDS[0] to FIELDS[4]. Only newsletterOptIn is marked optional.
     */
    static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("firstName", "firstName", null, false, Collections.emptyList()),
      ResponseField.forString("lastName", "lastName", null, false, Collections.emptyList()),
      ResponseField.forString("email", "email", null, false, Collections.emptyList()),
      ResponseField.forBoolean("newsletterOptIn", "newsletterOptIn", null, true, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    final String email;

    final Boolean newsletterOptIn;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    /**
     * Checks each required string before assigning it, so a response missing one of them fails
     * here through Utils.checkNotNull. Only newsletterOptIn may be null.
     */
    public UserProfile(String typename, String firstName, String lastName,
        String email, Boolean newsletterOptIn) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(firstName, "firstName == null");
      this.firstName = firstName;
      Utils.checkNotNull(lastName, "lastName == null");
      this.lastName = lastName;
      Utils.checkNotNull(email, "email == null");
      this.email = email;
      this.newsletterOptIn = newsletterOptIn;
    }

    public String getEmail() {
      return this.email;
    }

    public String getFirstName() {
      return this.firstName;
    }

    public String getLastName() {
      return this.lastName;
    }

    public Boolean getNewsletterOptIn() {
      return this.newsletterOptIn;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in FIELDS order. The four strings need no null guard because the
          // constructor has already rejected null for each of them.
          writer.writeString(FIELDS[0], typename);
          writer.writeString(FIELDS[1], firstName);
          writer.writeString(FIELDS[2], lastName);
          writer.writeString(FIELDS[3], email);
          writer.writeBoolean(FIELDS[4], newsletterOptIn);
        }
      };
    }

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "UserProfile{"
          + "__typename=" + typename + ", "
          + "firstName=" + firstName + ", "
          + "lastName=" + lastName + ", "
          + "email=" + email + ", "
          + "newsletterOptIn=" + newsletterOptIn
          + "}";
      }
      return stringCache;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserProfile) {
        UserProfile that = (UserProfile) o;
        // The four strings are compared with equals directly because the constructor guarantees
        // they are non-null. Only newsletterOptIn needs the null-aware branch.
        return (this.typename.equals(that.typename))
         && (this.firstName.equals(that.firstName))
         && (this.lastName.equals(that.lastName))
         && (this.email.equals(that.email))
         && ((this.newsletterOptIn == null) ? (that.newsletterOptIn == null) : this.newsletterOptIn.equals(that.newsletterOptIn));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Folds the fields in the same order as equals: multiply by 1000003, then XOR in the
        // field's hash. For example, if two profiles differ only in newsletterOptIn, the last step
        // XORs 0 for null and 1231 for Boolean.TRUE.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= (newsletterOptIn == null) ? 0 : newsletterOptIn.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements ResponseFieldMapper<UserProfile> {
      @Override
      public UserProfile map(ResponseReader reader) {
        // Reads the five fields in FIELDS order. The constructor call that follows then enforces
        // the non-null rule for the first four.
        final String typename = reader.readString(FIELDS[0]);
        final String firstName = reader.readString(FIELDS[1]);
        final String lastName = reader.readString(FIELDS[2]);
        final String email = reader.readString(FIELDS[3]);
        final Boolean newsletterOptIn = reader.readBoolean(FIELDS[4]);
        return new UserProfile(typename, firstName, lastName, email, newsletterOptIn);
      }
    }
  }
}
