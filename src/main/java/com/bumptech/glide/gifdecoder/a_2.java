/*
 * Declares an interface whose methods use Bitmap, Bitmap.Config, ByteBuffer and int values, plus a
 * nested interface taking or returning bitmaps, byte arrays and int arrays.
 */
package com.bumptech.glide.gifdecoder;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public interface a_2 {
  int a();

  void a(Bitmap.Config config);

  Bitmap b();

  void c();

  void clear();

  int d();

  int e();

  void f();

  int g();

  ByteBuffer getData();

  interface a_3 {
    Bitmap a(int width, int height, Bitmap.Config config);

    void a(Bitmap bitmap);

    void a(byte[] bytes);

    void a(int[] array);

    int[] a(int size);

    byte[] b(int size);
  }
}
