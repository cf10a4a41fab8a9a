/*
 * Remote control surface for the video player, returned by the factory in f through bj.a from the
 * player's binder. It extends IInterface and every method declares RemoteException, so callers
 * must expect each call to fail when the far side of the Binder connection is gone. Methods share
 * one-letter names and are told apart only by parameter types, so a change to a parameter type can
 * silently bind a call to another overload. Listener objects of types n, q, t and w each have
 * their own registration overload.
 */
package com.google.android.youtube.player.a;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.KeyEvent;

import java.util.List;

/**
 * Provides methods for controlling the video player
 */
public interface k extends IInterface {
  void a() throws RemoteException;

  void a(int value) throws RemoteException;

  void a(Configuration configuration) throws RemoteException;

  void a(n listener) throws RemoteException;

  void a(q listener) throws RemoteException;

  void a(t listener) throws RemoteException;

  void a(w listener) throws RemoteException;

  void a(String id) throws RemoteException;

  void a(String id, int value) throws RemoteException;

  void a(String id, int start, int end) throws RemoteException;

  void a(List<String> ids, int index, int value) throws RemoteException;

  void a(boolean enabled) throws RemoteException;

  boolean a(int keyCode, KeyEvent event) throws RemoteException;

  /**
   * Takes a Bundle and reports a boolean; r() is the member here that returns a Bundle.
   */
  boolean a(Bundle state) throws RemoteException;

  void b() throws RemoteException;

  void b(int value) throws RemoteException;

  void b(String id, int value) throws RemoteException;

  void b(String id, int start, int end) throws RemoteException;

  void b(List<String> ids, int index, int value) throws RemoteException;

  void b(boolean enabled) throws RemoteException;

  /**
   * Like a(int, KeyEvent), this takes a key code and event and returns a boolean result from the
   * remote side.
   */
  boolean b(int keyCode, KeyEvent event) throws RemoteException;

  void c(int value) throws RemoteException;

  void c(boolean enabled) throws RemoteException;

  boolean c() throws RemoteException;

  void d(int value) throws RemoteException;

  void d(boolean enabled) throws RemoteException;

  boolean d() throws RemoteException;

  void e(boolean enabled) throws RemoteException;

  boolean e() throws RemoteException;

  void f() throws RemoteException;

  void g() throws RemoteException;

  int h() throws RemoteException;

  int i() throws RemoteException;

  int j() throws RemoteException;

  void k() throws RemoteException;

  void l() throws RemoteException;

  void m() throws RemoteException;

  void n() throws RemoteException;

  void o() throws RemoteException;

  void p() throws RemoteException;

  void q() throws RemoteException;

  Bundle r() throws RemoteException;

  bf s() throws RemoteException;
}
