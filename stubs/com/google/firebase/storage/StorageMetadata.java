/* Stand-in for Firebase Storage object metadata (com.google.firebase.storage.StorageMetadata). */
package com.google.firebase.storage;

public class StorageMetadata {
  private final StorageReference reference;

  private final String contentType;

  private final long sizeBytes;

  public StorageMetadata() {
    this(null, null, 0);
  }

  StorageMetadata(StorageReference reference, String contentType, long sizeBytes) {
    this.reference = reference;
    this.contentType = contentType;
    this.sizeBytes = sizeBytes;
  }

  public String getContentType() {
    return contentType;
  }

  public String getName() {
    return reference == null ? null : reference.getName();
  }

  public String getPath() {
    return reference == null ? "" : reference.getPath().substring(1);
  }

  public StorageReference getReference() {
    return reference;
  }

  /**
   * The builder sets only the content type, whereas Firebase's builder also takes cache control,
   * encoding, language, disposition and custom metadata.
   */
  public static class Builder {
    private String contentType;

    public Builder setContentType(String contentType) {
      this.contentType = contentType;
      return this;
    }

    public StorageMetadata build() {
      return new StorageMetadata(null, contentType, 0);
    }
  }
}
