package app.graphql.mutation;

import c.a.a.h.g_2;
import c.a.a.h.h_2;
import c.a.a.h.i;
import c.a.a.h.l;
import c.a.a.h.m;
import c.a.a.h.n;
import c.a.a.h.o;
import c.a.a.h.p;

import java.util.Collections;

/**
 * Parameterless operation: the document declares no variables, so the constructor takes none and
 * Builder has nothing to set.
 */
public final class UserDeleteMutation implements g_2 {
  public static final String QUERY_DOCUMENT = "mutation userDelete {\n"
      + "  userDelete\n"
      + "}";

  /**
   * Fixed string returned by a(); it does not change when QUERY_DOCUMENT does.
   */
  public static final String OPERATION_ID = "6efd284272bcae68b6d85f6da0410a1e53932f4e3186482a101e83c96dfa61c2";

  public static final i OPERATION_NAME = new i() {
    @Override
    public String name() {
      return "userDelete";
    }
  };

  private final h_2.b_2 variables;

  public UserDeleteMutation() {
    variables = h_2.a;
  }

  @Override
  public String a() {
    return OPERATION_ID;
  }

  @Override
  public String c() {
    return QUERY_DOCUMENT;
  }

  @Override
  public h_2.b_2 d() {
    return variables;
  }

  @Override
  public m<Data> b() {
    return new Data.DataMapper();
  }

  @Override
  public i name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public Data passThrough(Data responseData) {
    return responseData;
  }

  @Override
  public Data a(h_2.a_2 data) {
    // Casts without a type test; a non-Data argument throws ClassCastException.
    return passThrough((Data) data);
  }

  public static class Data implements h_2.a_2 {
    static final l[] FIELDS = new l[] {
      l.a("userDelete", "userDelete", null, true, Collections.emptyList())
    };

    /**
     * May be null; equals, hashCode and the marshaller handle that, and the null hash is 1 *
     * 1000003 ^ 0 = 1000003.
     */
    final Boolean userDelete;

    public Data(Boolean userDelete) {
      this.userDelete = userDelete;
    }

    public Boolean getUserDelete() {
      return this.userDelete;
    }

    @Override
    public n a() {
      return new n() {
        @Override
        public void a(p writer) {
          writer.a(FIELDS[0], userDelete);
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

    private transient volatile boolean hashCodeHasBeenComputed;

    @Override
    public int hashCode() {
      // hashCodeValue is stored before the volatile flag is set, so a reader that sees the flag
      // true also sees the stored hash.
      if (!hashCodeHasBeenComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (userDelete == null) ? 0 : userDelete.hashCode();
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

    public static final class DataMapper implements m<Data> {
      @Override
      public Data a(o reader) {
        final Boolean userDelete = reader.a(Data.FIELDS[0]);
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
