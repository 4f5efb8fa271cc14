package app.graphql.mutation;

import c.a.a.h.h_2;
import c.a.a.h.i;
import c.a.a.h.j;
import c.a.a.h.l;
import c.a.a.h.m;
import c.a.a.h.n;
import c.a.a.h.o;
import c.a.a.h.p;
import c.a.a.h.r.g_2;

import java.util.Collections;

public final class UserProfileQuery implements j {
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

  public static final i OPERATION_NAME = new i() {
    @Override public String name() {
      return "userProfile";
    }
  };

  /**
   * The query text declares no variables, so this class has no Variables type and d() always
   * returns this one shared value.
   */
  private final h_2.b_2 variables = h_2.a;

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
  public h_2.b_2 d() {
    return variables;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    Builder() {
    }

    public UserProfileQuery build() {
      return new UserProfileQuery();
    }
  }

  public static class Data implements h_2.a_2 {
    static final l[] FIELDS = new l[] {
      l.b("userProfile", "userProfile", null, true, Collections.emptyList())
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
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          // A null userProfile is written as null rather than dereferenced. Its field entry is
          // built with true, like newsletterOptIn; these are the two values this code accepts as
          // null.
          writer.a(FIELDS[0], userProfile != null ? userProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The field is final, so the cached text cannot go stale.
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

    public static final class Mapper implements m<Data> {
      /**
       * One UserProfile mapper is created per Data.Mapper and reused for each nested read.
       */
      final UserProfile.Mapper userProfileMapper = new UserProfile.Mapper();

      @Override
      public Data a(o reader) {
        final UserProfile userProfile = reader.a(FIELDS[0], new o.a_2<UserProfile>() {
          @Override
          public UserProfile a(o reader) {
            return userProfileMapper.a(reader);
          }
        });
        return new Data(userProfile);
      }
    }
  }

  public static class UserProfile {
    /**
     * The marshaller and the Mapper address these entries by index: 0 typename, 1 firstName, 2
     * lastName, 3 email, 4 newsletterOptIn. Reordering the array without updating both would swap
     * fields.
     */
    static final l[] FIELDS = new l[] {
      l.c("__typename", "__typename", null, false, Collections.emptyList()),
      l.c("firstName", "firstName", null, false, Collections.emptyList()),
      l.c("lastName", "lastName", null, false, Collections.emptyList()),
      l.c("email", "email", null, false, Collections.emptyList()),
      l.a("newsletterOptIn", "newsletterOptIn", null, true, Collections.emptyList())
    };

    final String typename;

    final String firstName;

    final String lastName;

    final String email;

    final Boolean newsletterOptIn;

    private transient volatile String stringCache;

    private transient volatile int hashCodeCache;

    private transient volatile boolean hashCodeComputed;

    public UserProfile(String typename, String firstName, String lastName,
        String email, Boolean newsletterOptIn) {
      g_2.a(typename, "__typename == null");
      this.typename = typename;
      g_2.a(firstName, "firstName == null");
      this.firstName = firstName;
      g_2.a(lastName, "lastName == null");
      this.lastName = lastName;
      g_2.a(email, "email == null");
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

    public n marshaller() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.a(FIELDS[0], typename);
          writer.a(FIELDS[1], firstName);
          writer.a(FIELDS[2], lastName);
          writer.a(FIELDS[3], email);
          writer.a(FIELDS[4], newsletterOptIn);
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
        // Only newsletterOptIn is compared null-safely. The other four fields are dereferenced
        // directly here and in hashCode, so they must never be null.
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
        int h = 1;
        h *= 1000003;
        // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash. Field order
        // changes the result, so keep it in the same order as the fields in equals.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= firstName.hashCode();
        h *= 1000003;
        h ^= lastName.hashCode();
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= (newsletterOptIn == null) ? 0 : newsletterOptIn.hashCode();
        // The hash is stored before the volatile flag is set, so a reader that sees the flag also
        // sees the hash. A duplicate computation in a race gives the same value because every
        // field is final.
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public static final class Mapper implements m<UserProfile> {
      @Override
      public UserProfile a(o reader) {
        final String typename = reader.b(FIELDS[0]);
        final String firstName = reader.b(FIELDS[1]);
        final String lastName = reader.b(FIELDS[2]);
        final String email = reader.b(FIELDS[3]);
        final Boolean newsletterOptIn = reader.a(FIELDS[4]);
        return new UserProfile(typename, firstName, lastName, email, newsletterOptIn);
      }
    }
  }
}
