/*
 * Holds only static data: int index constants and int arrays of attribute ids, with no methods or
 * changing state. Each array fixes an order of ids, and the class comment presents each IDX value
 * as a zero-based position for looking values up. Nothing in the class ties a constant to a
 * particular array, so that pairing is made by the code that uses these fields. A maintainer must
 * therefore check every reader before adding, removing or reordering an id, because each later
 * position shifts.
 */
package unnamed;

/** Attribute index constants and attribute id arrays for reading styled attributes. */
public final class ResourceIds {
  /**
   * Positions are zero-based, so 28 is the last valid index of a 29-entry array. ATTRS_a has
   * exactly 29 entries, in rows of 8, 8, 8 and 5, so its indices run 0 to 28. These int constants
   * are compile-time constants that the Java compiler copies into the classes that use them, so
   * changing a value here has no effect on those classes until they are recompiled.
   */
  public static final int IDX_A0 = 28;

  /**
   * Many constants share a value, such as 0 here, in IDX_A2 and IDX_A3, and in several others
   * below. Equal values do not mean equal meaning: a constant only picks out an id through the
   * array it is read with. Two constants of the same value are interchangeable only when used
   * against the same array.
   */
  public static final int IDX_A1 = 0;

  public static final int IDX_A2 = 0;

  public static final int IDX_A3 = 0;

  /**
   * Begins a run that rises by one per letter: IDX_B4 is 13, and so on through IDX_Z4 at 37. The
   * run continues into IDX_a5 at 38, and then reaches IDX_e5 at 42.
   */
  public static final int IDX_A4 = 12;

  /**
   * One past IDX_A0, so 29 is already outside ATTRS_a's 0 to 28 range. The ?0 constants from here
   * up to IDX_K0 at 39 need an array of at least 40 entries. ATTRS_X, with five rows of 8, is one
   * array of that size.
   */
  public static final int IDX_B0 = 29;

  public static final int IDX_B1 = 1;

  public static final int IDX_B2 = 1;

  public static final int IDX_B3 = 1;

  public static final int IDX_B4 = 13;

  public static final int IDX_C0 = 30;

  public static final int IDX_C1 = 2;

  public static final int IDX_C3 = 2;

  public static final int IDX_C4 = 14;

  /**
   * Starts a short run with IDX_E, IDX_F, IDX_G and IDX_H at 1 to 4. Any array read with the whole
   * run needs at least five entries.
   */
  public static final int IDX_D = 0;

  public static final int IDX_D0 = 31;

  public static final int IDX_D2 = 0;

  public static final int IDX_D3 = 3;

  public static final int IDX_D4 = 15;

  public static final int IDX_E = 1;

  public static final int IDX_E0 = 32;

  public static final int IDX_E3 = 4;

  public static final int IDX_E4 = 16;

  public static final int IDX_F = 2;

  public static final int IDX_F0 = 33;

  public static final int IDX_F2 = 0;

  public static final int IDX_F3 = 5;

  public static final int IDX_F4 = 17;

  public static final int IDX_G = 3;

  public static final int IDX_G0 = 34;

  public static final int IDX_G2 = 1;

  public static final int IDX_G3 = 6;

  public static final int IDX_G4 = 18;

  public static final int IDX_H = 4;

  public static final int IDX_H0 = 35;

  public static final int IDX_H3 = 7;

  public static final int IDX_H4 = 19;

  /**
   * The ?0 run skips a value here: IDX_H0 is 35 and IDX_I0 is 37, so no constant in this class
   * names position 36. Any id at that position is read by no constant shown here.
   */
  public static final int IDX_I0 = 37;

  public static final int IDX_I2 = 0;

  public static final int IDX_I3 = 8;

  public static final int IDX_I4 = 20;

  public static final int IDX_J0 = 38;

  public static final int IDX_J2 = 1;

  public static final int IDX_J3 = 9;

  public static final int IDX_J4 = 21;

  public static final int IDX_K0 = 39;

  public static final int IDX_K3 = 10;

  public static final int IDX_K4 = 22;

  /**
   * Opens another run from 0: IDX_M is 1, IDX_N is 2, and so on up to IDX_U at 9, so it needs an
   * array of at least ten entries.
   */
  public static final int IDX_L = 0;

  public static final int IDX_L1 = 0;

  public static final int IDX_L2 = 0;

  public static final int IDX_L3 = 11;

  public static final int IDX_L4 = 23;

  public static final int IDX_M = 1;

  /**
   * IDX_M0 through IDX_R0 count 0 to 5. That overlaps the values of the lowercase ?0 run, which
   * starts at IDX_a0 = 2, so M0 to R0 and a0 to d0 only agree in meaning against the same array.
   */
  public static final int IDX_M0 = 0;

  public static final int IDX_M1 = 1;

  public static final int IDX_M2 = 1;

  public static final int IDX_M3 = 12;

  public static final int IDX_M4 = 24;

  public static final int IDX_N = 2;

  public static final int IDX_N0 = 1;

  public static final int IDX_N1 = 2;

  public static final int IDX_N2 = 2;

  public static final int IDX_N3 = 13;

  public static final int IDX_N4 = 25;

  public static final int IDX_O = 3;

  public static final int IDX_O0 = 2;

  public static final int IDX_O1 = 3;

  public static final int IDX_O3 = 14;

  public static final int IDX_O4 = 26;

  public static final int IDX_P = 4;

  public static final int IDX_P0 = 3;

  public static final int IDX_P1 = 4;

  public static final int IDX_P3 = 15;

  public static final int IDX_P4 = 27;

  public static final int IDX_Q = 5;

  public static final int IDX_Q0 = 4;

  public static final int IDX_Q1 = 5;

  public static final int IDX_Q3 = 16;

  public static final int IDX_Q4 = 28;

  public static final int IDX_R = 6;

  public static final int IDX_R0 = 5;

  public static final int IDX_R1 = 6;

  public static final int IDX_R3 = 17;

  public static final int IDX_R4 = 29;

  public static final int IDX_S = 7;

  public static final int IDX_S1 = 7;

  public static final int IDX_S3 = 18;

  public static final int IDX_S4 = 30;

  public static final int IDX_T = 8;

  public static final int IDX_T1 = 8;

  public static final int IDX_T3 = 19;

  public static final int IDX_T4 = 31;

  public static final int IDX_U = 9;

  public static final int IDX_U1 = 9;

  public static final int IDX_U3 = 20;

  public static final int IDX_U4 = 32;

  public static final int IDX_V1 = 10;

  public static final int IDX_V3 = 21;

  public static final int IDX_V4 = 33;

  public static final int IDX_W1 = 11;

  public static final int IDX_W3 = 22;

  public static final int IDX_W4 = 34;

  public static final int IDX_X1 = 12;

  public static final int IDX_X3 = 23;

  public static final int IDX_X4 = 35;

  /**
   * IDX_Y and IDX_Z hold 0 and 1, and the numbering goes straight on into IDX_a0 at 2 through
   * IDX_z0 at 27. It then continues into IDX_A0 at 28, so one unbroken numbering runs across these
   * names.
   */
  public static final int IDX_Y = 0;

  public static final int IDX_Y1 = 13;

  public static final int IDX_Y2 = 0;

  public static final int IDX_Y3 = 24;

  public static final int IDX_Y4 = 36;

  public static final int IDX_Z = 1;

  public static final int IDX_Z1 = 14;

  public static final int IDX_Z4 = 37;

  public static final int IDX_a0 = 2;

  public static final int IDX_a2 = 15;

  /**
   * Counts up from 0 through IDX_k4 at 10. From there the same suffix jumps: IDX_l4 is 12 and
   * IDX_m4 is 14. The values 11 and 10 reappear as IDX_z4 and IDX_y4, which belong to the run that
   * starts at IDX_o4 = 0.
   */
  public static final int IDX_a4 = 0;

  public static final int IDX_a5 = 38;

  public static final int IDX_b0 = 3;

  public static final int IDX_b1 = 0;

  public static final int IDX_b2 = 18;

  public static final int IDX_b3 = 0;

  public static final int IDX_b4 = 1;

  public static final int IDX_b5 = 39;

  public static final int IDX_c0 = 4;

  public static final int IDX_c1 = 1;

  public static final int IDX_c2 = 19;

  public static final int IDX_c3 = 1;

  public static final int IDX_c4 = 2;

  public static final int IDX_c5 = 40;

  public static final int IDX_d0 = 5;

  public static final int IDX_d3 = 2;

  public static final int IDX_d4 = 3;

  public static final int IDX_d5 = 41;

  public static final int IDX_e0 = 6;

  public static final int IDX_e1 = 0;

  public static final int IDX_e3 = 3;

  public static final int IDX_e4 = 4;

  public static final int IDX_e5 = 42;

  public static final int IDX_f0 = 7;

  public static final int IDX_f1 = 1;

  public static final int IDX_f2 = 1;

  public static final int IDX_f3 = 4;

  public static final int IDX_f4 = 5;

  /**
   * The ?5 run jumps here from IDX_e5 at 42 to 45, so no constant names positions 43 or 44. IDX_j5
   * at 49 is the last index of a 50-entry array such as ATTRS_n4.
   */
  public static final int IDX_f5 = 45;

  public static final int IDX_g0 = 8;

  public static final int IDX_g1 = 2;

  public static final int IDX_g2 = 2;

  public static final int IDX_g3 = 5;

  public static final int IDX_g4 = 6;

  public static final int IDX_g5 = 46;

  public static final int IDX_h0 = 9;

  public static final int IDX_h1 = 3;

  public static final int IDX_h2 = 3;

  public static final int IDX_h3 = 6;

  public static final int IDX_h4 = 7;

  public static final int IDX_h5 = 47;

  public static final int IDX_i0 = 10;

  public static final int IDX_i1 = 4;

  public static final int IDX_i2 = 4;

  public static final int IDX_i3 = 7;

  public static final int IDX_i4 = 8;

  public static final int IDX_i5 = 48;

  public static final int IDX_j0 = 11;

  public static final int IDX_j1 = 5;

  public static final int IDX_j2 = 5;

  public static final int IDX_j3 = 8;

  public static final int IDX_j4 = 9;

  public static final int IDX_j5 = 49;

  public static final int IDX_k0 = 12;

  public static final int IDX_k1 = 6;

  public static final int IDX_k2 = 6;

  public static final int IDX_k3 = 9;

  public static final int IDX_k4 = 10;

  /**
   * Another count from 0 that runs through IDX_s at 7.
   */
  public static final int IDX_l = 0;

  public static final int IDX_l0 = 13;

  public static final int IDX_l1 = 7;

  public static final int IDX_l2 = 7;

  public static final int IDX_l4 = 12;

  /**
   * IDX_l5, IDX_m5 and IDX_n5 hold 0, 1 and 2. These values are far below IDX_k5 and the later ?5
   * values, so the digit in a name does not show which numbering a constant belongs to.
   */
  public static final int IDX_l5 = 0;

  public static final int IDX_m = 1;

  public static final int IDX_m0 = 14;

  public static final int IDX_m1 = 8;

  public static final int IDX_m2 = 8;

  public static final int IDX_m4 = 14;

  public static final int IDX_m5 = 1;

  public static final int IDX_n = 2;

  public static final int IDX_n0 = 15;

  public static final int IDX_n1 = 9;

  public static final int IDX_n3 = 0;

  public static final int IDX_n5 = 2;

  public static final int IDX_o = 3;

  public static final int IDX_o0 = 16;

  public static final int IDX_o1 = 10;

  public static final int IDX_o2 = 0;

  public static final int IDX_o3 = 1;

  public static final int IDX_o4 = 0;

  public static final int IDX_p = 4;

  public static final int IDX_p0 = 17;

  public static final int IDX_p1 = 11;

  public static final int IDX_p2 = 1;

  public static final int IDX_p3 = 2;

  public static final int IDX_p4 = 1;

  public static final int IDX_q = 5;

  public static final int IDX_q0 = 18;

  /**
   * The ?1 values step from 11 at IDX_p1 to 14 here, skipping 12 and 13. An array read with IDX_r1
   * = 15 needs at least 16 entries.
   */
  public static final int IDX_q1 = 14;

  public static final int IDX_q2 = 2;

  public static final int IDX_q3 = 3;

  public static final int IDX_q4 = 2;

  public static final int IDX_r = 6;

  public static final int IDX_r0 = 19;

  public static final int IDX_r1 = 15;

  public static final int IDX_r2 = 3;

  public static final int IDX_r3 = 4;

  public static final int IDX_r4 = 3;

  public static final int IDX_s = 7;

  public static final int IDX_s0 = 20;

  public static final int IDX_s2 = 4;

  public static final int IDX_s3 = 5;

  public static final int IDX_s4 = 4;

  public static final int IDX_t0 = 21;

  public static final int IDX_t1 = 0;

  public static final int IDX_t2 = 5;

  public static final int IDX_t4 = 5;

  public static final int IDX_u0 = 22;

  public static final int IDX_u2 = 6;

  public static final int IDX_u4 = 6;

  /**
   * IDX_v and IDX_w hold 0 and 1, the shortest run in the class. Arrays with two or more entries,
   * such as ATTRS_f or ATTRS_u, are large enough for both.
   */
  public static final int IDX_v = 0;

  public static final int IDX_v0 = 23;

  public static final int IDX_v1 = 0;

  public static final int IDX_v2 = 7;

  public static final int IDX_v4 = 7;

  public static final int IDX_w = 1;

  public static final int IDX_w0 = 24;

  public static final int IDX_w1 = 1;

  public static final int IDX_w2 = 8;

  public static final int IDX_w4 = 8;

  public static final int IDX_x0 = 25;

  public static final int IDX_x2 = 9;

  public static final int IDX_x4 = 9;

  public static final int IDX_y0 = 26;

  public static final int IDX_y4 = 10;

  public static final int IDX_z0 = 27;

  public static final int IDX_z4 = 11;

  /**
   * Holds 29 ids. Like every array field here, it is created once when the class is initialized.
   * Its order is part of its meaning: inserting an id before position 28 moves the id that IDX_A0
   * = 28 currently reaches.
   */
  public static final int[] ATTRS_a = new int[] {
      2130968643,	2130968650,	2130968651,	2130968824,	2130968825,	2130968826,	2130968827,	2130968828,	
      2130968829,	2130968866,	2130968883,	2130968884,	2130968911,	2130968998,	2130969004,	2130969010,	
      2130969011,	2130969013,	2130969031,	2130969046,	2130969175,	2130969317,	2130969366,	2130969372,	
      2130969373,	2130969467,	2130969470,	2130969560,	2130969570
  };

  /**
   * A single-entry array, so only index 0 is valid against it. The same id also opens ATTRS_X0 and
   * ATTRS_G1.
   */
  public static final int[] ATTRS_b = new int[] {16842931};

  public static final int[] ATTRS_c = new int[] {16843071};

  /**
   * Has zero entries, so no IDX constant, not even 0, is a valid index into it. Any such lookup
   * throws ArrayIndexOutOfBoundsException.
   */
  public static final int[] ATTRS_d = new int[] {};

  /**
   * Shares five ids with ATTRS_a, but at different positions. For example, 2130969570 is index 5
   * here but index 28 in ATTRS_a, and 2130968998 is index 3 here against 13 there. An index taken
   * from one array cannot be reused for the other.
   */
  public static final int[] ATTRS_e = new int[] {2130968643,	2130968650,	2130968786,	2130968998,	2130969470,	2130969570};

  public static final int[] ATTRS_f = new int[] {2130968934,	2130969032};

  /**
   * Eight entries, with one id below 2130000000 first and then seven larger ids.
   */
  public static final int[] ATTRS_g = new int[] {
      16842994,	2130968709,	2130968710,	2130969163,	2130969164,	2130969314,	2130969428,	2130969430
  };

  /**
   * Six entries. ATTRS_u3 below lists the same six ids in the same order, but it is a separate
   * array object.
   */
  public static final int[] ATTRS_h = new int[] {16843036,	16843156,	16843157,	16843158,	16843532,	16843533};

  /**
   * 16843161 sits at index 1 here, at index 0 in ATTRS_j, and is the only entry of ATTRS_v3, so
   * its position depends on which array is read.
   */
  public static final int[] ATTRS_i = new int[] {16842960,	16843161};

  public static final int[] ATTRS_j = new int[] {16843161,	16843849,	16843850,	16843851};

  /**
   * Eight entries. 2130968911 at index 3 also appears in ATTRS_a, ATTRS_I, ATTRS_J, ATTRS_Z0,
   * ATTRS_d1, ATTRS_K1, ATTRS_R2 and ATTRS_m3, each time at its own position.
   */
  public static final int[] ATTRS_k = new int[] {
      16842964,	16843919,	16844096,	2130968911,	2130968935,	2130969154,	2130969155,	2130969461
  };

  public static final int[] ATTRS_t = new int[] {2130969455,	2130969456,	2130969458,	2130969459};

  public static final int[] ATTRS_u = new int[] {2130969150,	2130969151};

  public static final int[] ATTRS_x = new int[] {16843033,	2130969446,	2130969558,	2130969559};

  public static final int[] ATTRS_y = new int[] {16843074,	2130969555,	2130969556,	2130969557};

  /**
   * Seven entries. Its first id, 16842804, also opens ATTRS_A, ATTRS_X, ATTRS_K2 and ATTRS_k5.
   */
  public static final int[] ATTRS_z = new int[] {16842804,	16843117,	16843118,	16843119,	16843120,	16843666,	16843667};

  /**
   * Holds 21 ids, in rows of 8, 8 and 5. Its last two ids, 2130969506 and 2130969539, are also the
   * entries at indices 14 and 15 of ATTRS_Z3.
   */
  public static final int[] ATTRS_A = new int[] {
      16842804,	2130968637,	2130968638,	2130968639,	2130968640,	2130968641,	2130968895,	2130968896,	
      2130968897,	2130968898,	2130968900,	2130968901,	2130968902,	2130968903,	2130968957,	2130968981,	
      2130968990,	2130969067,	2130969157,	2130969506,	2130969539
  };

  /**
   * The largest array, with 127 entries in 15 rows of 8 and a last row of 7, so valid indices are
   * 0 to 126. Its early ids rise by one from 2130968578 to 2130968590 and then jump to 2130968592,
   * so position and id value do not move in step. Count positions against this exact list.
   */
  public static final int[] ATTRS_B = new int[] {
      16842839,	16842926,	2130968578,	2130968579,	2130968580,	2130968581,	2130968582,	2130968583,	
      2130968584,	2130968585,	2130968586,	2130968587,	2130968588,	2130968589,	2130968590,	2130968592,	
      2130968593,	2130968594,	2130968595,	2130968596,	2130968597,	2130968598,	2130968599,	2130968600,	
      2130968601,	2130968602,	2130968603,	2130968604,	2130968605,	2130968606,	2130968607,	2130968608,	
      2130968609,	2130968610,	2130968614,	2130968615,	2130968616,	2130968617,	2130968618,	2130968636,	
      2130968686,	2130968702,	2130968703,	2130968704,	2130968705,	2130968706,	2130968712,	2130968713,	
      2130968742,	2130968749,	2130968792,	2130968793,	2130968794,	2130968795,	2130968796,	2130968797,	
      2130968798,	2130968805,	2130968806,	2130968813,	2130968837,	2130968880,	2130968881,	2130968882,	
      2130968888,	2130968890,	2130968905,	2130968906,	2130968908,	2130968909,	2130968910,	2130969010,	
      2130969026,	2130969159,	2130969160,	2130969161,	2130969162,	2130969165,	2130969166,	2130969167,	
      2130969168,	2130969169,	2130969170,	2130969171,	2130969172,	2130969173,	2130969336,	2130969337,	
      2130969338,	2130969365,	2130969367,	2130969380,	2130969382,	2130969383,	2130969384,	2130969407,	
      2130969410,	2130969411,	2130969412,	2130969438,	2130969439,	2130969474,	2130969517,	2130969519,	
      2130969520,	2130969521,	2130969523,	2130969524,	2130969525,	2130969526,	2130969534,	2130969535,	
      2130969572,	2130969573,	2130969574,	2130969575,	2130969609,	2130969623,	2130969624,	2130969625,	
      2130969626,	2130969627,	2130969628,	2130969629,	2130969630,	2130969631,	2130969632
  };

  /**
   * Five entries, so valid indices are 0 to 4.
   */
  public static final int[] ATTRS_C = new int[] {
      2130968644,	2130968654,	2130968656,	2130969278,	2130969321
  };

  /**
   * Eight entries. ATTRS_J, ATTRS_K, ATTRS_d1 and ATTRS_K1 also have 2130968652 among their first
   * entries, at indices 0, 1, 0 and 5.
   */
  public static final int[] ATTRS_I = new int[] {
      2130968652,	2130968911,	2130968945,	2130968946,	2130968947,	2130968948,	2130968949,	2130969005
  };

  /**
   * Twelve entries. Several of these ids recur in ATTRS_R2 at other indices; for example,
   * 2130969286 is the last entry of both, index 11 here and 20 there.
   */
  public static final int[] ATTRS_J = new int[] {
      2130968652,	2130968911,	2130969038,	2130969041,	2130969043,	2130969044,	2130969047,	2130969059,	
      2130969060,	2130969061,	2130969066,	2130969286
  };

  public static final int[] ATTRS_K = new int[] {
      16843840,	2130968652,	2130968674,	2130968675,	2130968676,	2130968677,	2130968679,	2130968680,	
      2130968681,	2130969414,	2130969417
  };

  public static final int[] ATTRS_V = new int[] {2130968621};

  public static final int[] ATTRS_W = new int[] {
      16843071,	16843072,	2130968723,	2130968724,	2130968725,	2130968727,	2130968728,	2130968729,	
      2130968830,	2130968831,	2130968832,	2130968833,	2130968834
  };

  /**
   * Holds 40 ids in five rows of 8, so indices 0 to 39 are valid. That matches the range of the
   * one numbering that runs from IDX_Y through IDX_K0. 2130969414 and 2130969417 also appear in
   * ATTRS_K, ATTRS_d1, ATTRS_K1, ATTRS_y2, ATTRS_n4 and ATTRS_E2.
   */
  public static final int[] ATTRS_X = new int[] {
      16842804,	16842904,	16842923,	16843039,	16843087,	16843237,	2130968745,	2130968746,	
      2130968748,	2130968750,	2130968751,	2130968752,	2130968754,	2130968755,	2130968756,	2130968757,	
      2130968758,	2130968759,	2130968760,	2130968765,	2130968766,	2130968767,	2130968769,	2130968779,	
      2130968780,	2130968781,	2130968782,	2130968783,	2130968784,	2130968785,	2130968927,	2130969003,	
      2130969014,	2130969018,	2130969395,	2130969414,	2130969417,	2130969425,	2130969536,	2130969544
  };

  /**
   * Six entries. 2130969432 is index 5 here but index 1 in ATTRS_d2.
   */
  public static final int[] ATTRS_L0 = new int[] {
      2130968744,	2130968761,	2130968762,	2130968763,	2130969431,	2130969432
  };

  /**
   * Sixteen entries in two rows of 8.
   */
  public static final int[] ATTRS_S0 = new int[] {
      2130968789,	2130968790,	2130968835,	2130968936,	2130968937,	2130968938,	2130968939,	2130968940,	
      2130968941,	2130968942,	2130969402,	2130969404,	2130969462,	2130969560,	2130969561,	2130969571
  };

  public static final int[] ATTRS_T0 = new int[] {2130969080,	2130969081};

  public static final int[] ATTRS_U0 = new int[] {
      16843173,	16843551,	16844359,	2130968622,	2130969065
  };

  public static final int[] ATTRS_V0 = new int[] {
      16843015,	2130968707,	2130968714,	2130968715
  };

  public static final int[] ATTRS_W0 = new int[] {2130969064,	2130969460};

  public static final int[] ATTRS_X0 = new int[] {
      16842931,	2130969077,	2130969078,	2130969079,	2130969128,	2130969141,	2130969142
  };

  public static final int[] ATTRS_Y0 = new int[] {
      2130968632,	2130968633,	2130968657,	2130968791,	2130968899,	2130968995,	2130969437,	2130969551
  };

  public static final int[] ATTRS_Z0 = new int[] {2130968911,	2130968943,	2130969003,	2130969425,	2130969429};

  /**
   * Two entries. ATTRS_s1 holds only this array's first id, so index 0 reads the same id from
   * either array, while index 1 is valid only here.
   */
  public static final int[] ATTRS_a1 = new int[] {2130968672,	2130968673};

  /**
   * Sixteen entries in two rows of 8.
   */
  public static final int[] ATTRS_d1 = new int[] {
      2130968652,	2130968653,	2130968685,	2130968911,	2130968927,	2130968950,	2130968951,	2130969003,	
      2130969012,	2130969280,	2130969369,	2130969395,	2130969414,	2130969417,	2130969425,	2130969601
  };

  public static final int[] ATTRS_s1 = new int[] {2130968672};

  public static final int[] ATTRS_u1 = new int[] {2130969055,	2130969158};

  public static final int[] ATTRS_x1 = new int[] {
      2130968982,	2130968983,	2130968984,	2130968985,	2130968986,	2130968987,	2130968988
  };

  public static final int[] ATTRS_y1 = new int[] {
      16844082,	16844083,	16844095,	16844143,	16844144,	2130968980,	2130968989,	2130968990,	
      2130968991,	2130969591
  };

  public static final int[] ATTRS_z1 = new int[] {16843017,	16843264,	2130968992};

  /**
   * Twelve entries: nine in the first row and three in the second.
   */
  public static final int[] ATTRS_D1 = new int[] {
      16843165,	16843166,	16843169,	16843170,	16843171,	16843172,	16843265,	16843275,	16844048,	
      16844049,	16844050,	16844051
  };

  /**
   * Two entries. 16843173 is also index 0 of ATTRS_U0.
   */
  public static final int[] ATTRS_E1 = new int[] {16843173,	16844052};

  public static final int[] ATTRS_F1 = new int[] {
      16842927,	16842948,	16843046,	16843047,	16843048,	2130968884,	2130968889,	2130969285,	2130969424
  };

  public static final int[] ATTRS_G1 = new int[] {16842931,	16842996,	16842997,	16843137};

  public static final int[] ATTRS_H1 = new int[] {16843436,	16843437};

  public static final int[] ATTRS_I1 = new int[] {2130968645,	2130968646,	2130968647,	2130968648};

  public static final int[] ATTRS_J1 = new int[] {2130969255,	2130969256,	2130969257,	2130969258,	2130969259
  };

  /**
   * Twenty entries in rows of 8, 8 and 4. It opens with the same four ids as ATTRS_n2, so indices
   * 0 to 3 read the same ids in both.
   */
  public static final int[] ATTRS_K1 = new int[] {
      16843191,	16843192,	16843193,	16843194,	16843237,	2130968652,	2130968653,	2130968844,	
      2130968911,	2130969013,	2130969015,	2130969016,	2130969017,	2130969019,	2130969020,	2130969395,	
      2130969414,	2130969417,	2130969463,	2130969464
  };

  public static final int[] ATTRS_d2 = new int[] {2130968743,	2130969432};

  public static final int[] ATTRS_e2 = new int[] {
      16843277,	2130968870,	2130968871,	2130968872,	2130968873,	2130969381,	2130969633,	2130969634,	
      2130969635
  };

  /**
   * Ten entries. After the shared first four, its ids differ from ATTRS_K1, so from index 4 onward
   * the two arrays no longer line up.
   */
  public static final int[] ATTRS_n2 = new int[] {
      16843191,	16843192,	16843193,	16843194,	2130969039,	2130969048,	2130969049,	2130969056,	
      2130969057,	2130969061
  };

  public static final int[] ATTRS_y2 = new int[] {
      16843237,	2130968726,	2130968745,	2130968747,	2130969395,	2130969414,	2130969417,	2130969457,	
      2130969463,	2130969464
  };

  /**
   * Two entries. 2130969603 is index 1 here but index 0 in ATTRS_C2 and ATTRS_x3, which each hold
   * only that id.
   */
  public static final int[] ATTRS_z2 = new int[] {2130968714,	2130969603};

  public static final int[] ATTRS_C2 = new int[] {2130969603};

  public static final int[] ATTRS_E2 = new int[] {2130969414,	2130969417};

  /**
   * ATTRS_K2 is this list with 16842804 placed first. That shifts each shared id by one: 16844159
   * is index 0 here and index 1 there.
   */
  public static final int[] ATTRS_H2 = new int[] {16844159,	2130969157};

  public static final int[] ATTRS_K2 = new int[] {16842804,	16844159,	2130969157};

  /**
   * Six entries, so indices 0 to 5 are valid.
   */
  public static final int[] ATTRS_O2 = new int[] {16842766,	16842960,	16843156,	16843230,	16843231, 16843232};

  /**
   * Holds 23 ids, in rows of 9, 9 and 5. It contains most of ATTRS_O2's ids but not 16843232, and
   * at other positions, so the two arrays cannot share indices.
   */
  public static final int[] ATTRS_P2 = new int[] {
      16842754,	16842766,	16842960,	16843014,	16843156,	16843230,	16843231,	16843233,	16843234,	
      16843235,	16843236,	16843237,	16843375,	2130968591,	2130968611,	2130968613,	2130968623,	2130968823,	
      2130969019,	2130969020,	2130969322,	2130969420,	2130969576
  };

  public static final int[] ATTRS_Q2 = new int[] {
      16842926,	16843052,	16843053,	16843054,	16843055,	16843056,	16843057,	2130969368,	2130969465
  };

  /**
   * Holds 21 ids, in rows of 8, 8 and 5, so valid indices are 0 to 20.
   */
  public static final int[] ATTRS_R2 = new int[] {
      16842964,	16842973,	16843039,	2130968911,	2130968997,	2130969038,	2130969040,	2130969042,	
      2130969043,	2130969044,	2130969045,	2130969048,	2130969049,	2130969050,	2130969051,	2130969052,	
      2130969053,	2130969054,	2130969058,	2130969061,	2130969286
  };

  public static final int[] ATTRS_S2 = new int[] {16843126,	16843465,	2130969330};

  public static final int[] ATTRS_T2 = new int[] {2130969454};

  public static final int[] ATTRS_U2 = new int[] {2130969332,	2130969335};

  /**
   * Twelve entries: three small ids and then nine larger ones.
   */
  public static final int[] ATTRS_V2 = new int[] {
      16842948,	16842987,	16842993,	2130968952,	2130968953,	2130968954,	2130968955,	2130968956,	
      2130969075,	2130969394,	2130969436,	2130969447
  };

  public static final int[] ATTRS_W2 = new int[] {2130969033};

  public static final int[] ATTRS_X2 = new int[] {2130968678};

  /**
   * Seventeen entries in rows of 8, 8 and 1, so index 16 is the last valid one.
   */
  public static final int[] ATTRS_Z2 = new int[] {
      16842970,	16843039,	16843296,	16843364,	2130968779,	2130968814,	2130968875,	2130968996,	
      2130969021,	2130969072,	2130969377,	2130969378,	2130969405,	2130969406,	2130969466,	2130969471,	
      2130969615
  };

  /**
   * Ten entries, with ids rising by one except for a jump from 2130968843 to 2130968845.
   */
  public static final int[] ATTRS_a3 = new int[] {
      2130968839,	2130968840,	2130968841,	2130968842,	2130968843,	2130968845,	2130968846,	2130968847,	
      2130968848,	2130968849
  };

  public static final int[] ATTRS_l3 = new int[] {2130969434,	2130969435};

  public static final int[] ATTRS_m3 = new int[] {
      16843039,	2130968612,	2130968628,	2130968649,	2130968911,	2130969276
  };

  public static final int[] ATTRS_t3 = new int[] {16842930,	16843126,	16843131,	16843362,	2130969366};

  /**
   * Same six ids, in the same order, as ATTRS_h. Because the two are distinct objects, a lookup
   * through either gives equal values at equal indices.
   */
  public static final int[] ATTRS_u3 = new int[] {16843036,	16843156,	16843157,	16843158,	16843532,	16843533};

  public static final int[] ATTRS_v3 = new int[] {16843161};

  /**
   * Fourteen entries, in rows of 8 and 6.
   */
  public static final int[] ATTRS_w3 = new int[] {
      16843044,	16843045,	16843074,	2130969427,	2130969440,	2130969472,	2130969473,	2130969475,	
      2130969552,	2130969553,	2130969554,	2130969580,	2130969581,	2130969582
  };

  public static final int[] ATTRS_x3 = new int[] {2130969603};

  public static final int[] ATTRS_y3 = new int[] {16842754,	16842994,	16843087};

  /**
   * Holds 25 ids that rise by one except that 2130969498 is absent. Index 21 holds 2130969497 and
   * index 22 holds 2130969499, so from index 22 onward, index plus 2130969476 is one less than the
   * stored id.
   */
  public static final int[] ATTRS_z3 = new int[] {
      2130969476,	2130969477,	2130969478,	2130969479,	2130969480,	2130969481,	2130969482,	2130969483,	
      2130969484,	2130969485,	2130969486,	2130969487,	2130969488,	2130969489,	2130969490,	2130969491,	
      2130969492,	2130969493,	2130969494,	2130969495,	2130969496,	2130969497,	2130969499,	2130969500,	
      2130969501
  };

  /**
   * Sixteen entries; its last four ids also appear in ATTRS_A, at indices 15, 16, 19 and 20 there.
   */
  public static final int[] ATTRS_Z3 = new int[] {
      16842901,	16842902,	16842903,	16842904,	16842906,	16842907,	16843105,	16843106,	16843107,	
      16843108,	16843692,	16844165,	2130968981,	2130968990,	2130969506,	2130969539
  };

  /**
   * Holds 50 ids in six rows of 8 and a row of 2, so valid indices run 0 to 49, the same top value
   * as IDX_j5.
   */
  public static final int[] ATTRS_n4 = new int[] {
      16842906,	16843088,	2130968691,	2130968692,	2130968693,	2130968694,	2130968695,	2130968696,	
      2130968697,	2130968698,	2130968699,	2130968700,	2130968850,	2130968851,	2130968852,	2130968853,	
      2130968854,	2130968855,	2130968919,	2130968920,	2130968921,	2130968922,	2130968923,	2130968924,	
      2130968928,	2130968929,	2130968930,	2130968931,	2130968932,	2130968933,	2130968999,	2130969000,	
      2130969001,	2130969002,	2130969006,	2130969007,	2130969008,	2130969009,	2130969339,	2130969340,	
      2130969341,	2130969342,	2130969343,	2130969414,	2130969417,	2130969449,	2130969450,	2130969451,	
      2130969452,	2130969453
  };

  public static final int[] ATTRS_k5 = new int[] {16842804,	2130968925,	2130968926};

  /**
   * Holds 30 ids. The six consecutive ids 2130968824 to 2130968829 sit at indices 5 to 10 here but
   * at 3 to 8 in ATTRS_a, a fixed offset of two.
   */
  public static final int[] ATTRS_o5 = new int[] {
      16842927,	16843072,	2130968708,	2130968787,	2130968788,	2130968824,	2130968825,	2130968826,	
      2130968827,	2130968828,	2130968829,	2130969175,	2130969176,	2130969277,	2130969286,	2130969315,	
      2130969316,	2130969366,	2130969467,	2130969468,	2130969469,	2130969560,	2130969562,	2130969563,	
      2130969564,	2130969565,	2130969566,	2130969567,	2130969568,	2130969569
  };

  /**
   * Five entries.
   */
  public static final int[] ATTRS_p5 = new int[] {16842752,	16842970,	2130969333,	2130969334,	2130969549};

  public static final int[] ATTRS_q5 = new int[] {16842964,	2130968652,	2130968653};

  public static final int[] ATTRS_r5 = new int[] {16842948};

  /**
   * Three entries. 16842960 also appears in ATTRS_i, ATTRS_O2 and ATTRS_P2, and 16842994 in
   * ATTRS_g and ATTRS_y3.
   */
  public static final int[] ATTRS_s5 = new int[] {16842960,	16842994,	16842995};
  }
