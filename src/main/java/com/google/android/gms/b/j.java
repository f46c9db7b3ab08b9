package com.google.android.gms.b;

/**
 * Runs one fixed network of AND, OR, XOR and NOT operations over the many integer fields of a d
 * instance that is handed in at construction and kept in a. All the work is in the single method
 * of e, which reads fields of that object, combines them and writes the results back into fields
 * of the same object, so the object is both input and output. Each assignment sees the values
 * written by the steps before it, so the order of the steps is part of the result. Because the
 * object is shared by reference, whoever else holds it sees every change in place.
 */
final class j implements e {
    /**
     * The object every call reads and writes. Only the private constructor assigns it, so one j
     * works on the same d for its whole life, and two j instances built over one d would read and
     * change the same fields.
     */
    private d a;

    /**
     * Stores the reference as given, so the method's writes land in the caller's object. A null is
     * stored without complaint and shows up only as a NullPointerException at the first field read
     * in a(byte[], byte[]).
     */
    private j(d cipherState) {
        this.a = cipherState;
    }

    /**
     * Constructor open to the rest of the package; it hands the state straight to the private
     * constructor, and only that reference is kept.
     */
    j(d cipherState, byte marker) {
        this(cipherState);
    }

    /**
     * Applies the whole network once. There is no loop and no branch, so every call does the same
     * work whatever the field values are. Calling it twice applies the network twice, with the
     * second pass starting from the values the first pass left. Nothing is returned: the result is
     * the set of fields overwritten in a.
     */
    @Override
    public final void a(byte[] input, byte[] output) {
        // Fixed sequence of bitwise boolean operations over the shared state words; the arguments are not read.
        d cipherState = this.a;
        // Every step rereads this.a into the local before using it. Since a is assigned only in
        // the constructor, each reload yields the same object. Each assignment reads fields as
        // they are at that moment, including values written a few steps earlier: here ce becomes
        // bq ^ ce, and two steps later that new ce is XORed with z.
        cipherState.ce = cipherState.bq ^ cipherState.ce;
        cipherState = this.a;
        cipherState.ce = cipherState.ce ^ cipherState.z;
        cipherState = this.a;
        cipherState.bS = cipherState.ce ^ cipherState.bS;
        cipherState = this.a;
        // AND keeps only the bits set in both words: with z = 1010 and br = 0110 in binary, br
        // becomes 0010. That result then takes in bU, and this has to happen before bU is
        // overwritten with b ^ ad. Otherwise br would pick up the new bU instead of the old one.
        cipherState.br = cipherState.z & cipherState.br;
        cipherState = this.a;
        cipherState.br = cipherState.bU ^ cipherState.br;
        cipherState = this.a;
        cipherState.bU = cipherState.b ^ cipherState.ad;
        cipherState = this.a;
        cipherState.ce = cipherState.bU ^ cipherState.N;
        cipherState = this.a;
        // Together with the next step this gives bq = bU ^ (N | bU), which works out to N & ~bU,
        // the bits of N that are not in bU. With N = 1100 and bU = 1010, N | bU = 1110, and XOR
        // with 1010 leaves 0100. bq is reused many times as a holder for intermediate values, so
        // each read of bq gets whatever the most recent assignment left there.
        cipherState.bq = cipherState.N | cipherState.bU;
        cipherState = this.a;
        cipherState.bq = cipherState.bU ^ cipherState.bq;
        cipherState = this.a;
        cipherState.av = cipherState.bq ^ cipherState.av;
        cipherState = this.a;
        cipherState.bq = cipherState.N | cipherState.bU;
        cipherState = this.a;
        // x ^ -1 flips every bit, because -1 has all bits set in two's complement; it is the same
        // as ~x. So y & (x ^ -1) keeps the bits of y where x is zero. With bq = 1110 and al =
        // 0110, bq becomes 1000. This and-not shape recurs throughout the method.
        cipherState.bq = cipherState.bq & (cipherState.al ^ -1);
        cipherState = this.a;
        cipherState.bq = cipherState.bZ ^ cipherState.bq;
        cipherState = this.a;
        cipherState.bP = cipherState.bq ^ cipherState.bP;
        cipherState = this.a;
        // bq is rebuilt from b and N here. The value it held was just folded into bP, so this
        // overwrite is only correct after that XOR into bP has happened.
        cipherState.bq = cipherState.b & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.bq = cipherState.ad ^ cipherState.bq;
        cipherState = this.a;
        cipherState.bq = cipherState.al | cipherState.bq;
        cipherState = this.a;
        cipherState.bq = cipherState.bI ^ cipherState.bq;
        cipherState = this.a;
        cipherState.bq = cipherState.V | cipherState.bq;
        cipherState = this.a;
        // The chain that rebuilt bq from b, N, ad, al, bI and V ends by mixing in av. At this
        // point av still holds the value written when bq was folded into it earlier, because av is
        // replaced only on the next step. Swapping these two steps would change bq.
        cipherState.bq = cipherState.av ^ cipherState.bq;
        cipherState = this.a;
        // av starts a new chain from b ^ r. It is masked by z, XORed with bR, and then replaced by
        // the al bits at positions where it is zero. Finally it is XORed with br, which still
        // holds bU ^ (z & br) from the first steps.
        cipherState.av = cipherState.b ^ cipherState.r;
        cipherState = this.a;
        cipherState.av = cipherState.av & cipherState.z;
        cipherState = this.a;
        cipherState.av = cipherState.bR ^ cipherState.av;
        cipherState = this.a;
        cipherState.av = cipherState.al & (cipherState.av ^ -1);
        cipherState = this.a;
        cipherState.av = cipherState.br ^ cipherState.av;
        cipherState = this.a;
        // A field changes through two XORs in a row: aV takes in av, then A takes in the new aV.
        // The next two steps read that new A, giving A & ~Q in aV and Q | A in av, so both depend
        // on A having been updated first.
        cipherState.aV = cipherState.av ^ cipherState.aV;
        cipherState = this.a;
        cipherState.A = cipherState.aV ^ cipherState.A;
        cipherState = this.a;
        cipherState.aV = cipherState.A & (cipherState.Q ^ -1);
        cipherState = this.a;
        cipherState.av = cipherState.Q | cipherState.A;
        cipherState = this.a;
        // bR = ad & b is read by many later steps before it is rewritten further down. These
        // include the AND with al, the XOR into bF, and the masks with N that build bF and aN.
        // Reassigning bR earlier would change all of them.
        cipherState.bR = cipherState.ad & cipherState.b;
        cipherState = this.a;
        cipherState.bI = cipherState.bR & cipherState.al;
        cipherState = this.a;
        cipherState.bI = cipherState.bL ^ cipherState.bI;
        cipherState = this.a;
        cipherState.bI = cipherState.bI & (cipherState.V ^ -1);
        cipherState = this.a;
        cipherState.bF = cipherState.bR ^ cipherState.bF;
        cipherState = this.a;
        cipherState.as = cipherState.bF ^ cipherState.as;
        cipherState = this.a;
        cipherState.as = cipherState.V | cipherState.as;
        cipherState = this.a;
        // bF was just folded into as, so it is free to take a new value. It becomes bR & ~N, then
        // is XORed with bU, ORed with al and XORed with ce. At this point ce still holds bU ^ N,
        // and bU still holds b ^ ad, since neither has been reassigned since the first steps.
        cipherState.bF = cipherState.bR & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.bF = cipherState.bU ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.al | cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.ce ^ cipherState.bF;
        cipherState = this.a;
        // aH takes in bF, then ORs in F, so every bit set in F is 1 before au is XORed in. ag then
        // absorbs aH, and the two steps after that read the new ag.
        cipherState.aH = cipherState.bF ^ cipherState.aH;
        cipherState = this.a;
        cipherState.aH = cipherState.aH | cipherState.F;
        cipherState = this.a;
        cipherState.aH = cipherState.au ^ cipherState.aH;
        cipherState = this.a;
        cipherState.ag = cipherState.aH ^ cipherState.ag;
        cipherState = this.a;
        // Both masks use the updated ag: aH becomes Q & ~ag and au becomes A & ~ag. The old values
        // of aH and au were already used, and the new ones are read much later.
        cipherState.aH = cipherState.Q & (cipherState.ag ^ -1);
        cipherState = this.a;
        cipherState.au = cipherState.A & (cipherState.ag ^ -1);
        cipherState = this.a;
        // bF becomes aN ^ (N | bR), and only after that is aN replaced. Its new value, bR ^ (bR &
        // ~N), simplifies to bR & N: with bR = 1100 and N = 1010, bR & ~N = 0100, and XOR with
        // 1100 gives 1000.
        cipherState.bF = cipherState.N | cipherState.bR;
        cipherState = this.a;
        cipherState.bF = cipherState.aN ^ cipherState.bF;
        cipherState = this.a;
        cipherState.aN = cipherState.bR & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.aN = cipherState.bR ^ cipherState.aN;
        cipherState = this.a;
        // bU is reused here. It takes aN without the al bits, then XORs in aL. The result goes
        // into bI, which already holds bL ^ (bR & al) with the V bits cleared. After an OR with F
        // and an XOR with bq, bI is folded into ai.
        cipherState.bU = cipherState.aN & (cipherState.al ^ -1);
        cipherState = this.a;
        cipherState.bU = cipherState.aL ^ cipherState.bU;
        cipherState = this.a;
        cipherState.bI = cipherState.bU ^ cipherState.bI;
        cipherState = this.a;
        cipherState.bI = cipherState.bI | cipherState.F;
        cipherState = this.a;
        cipherState.bI = cipherState.bq ^ cipherState.bI;
        cipherState = this.a;
        // ai is updated once, and roughly the next forty steps derive g & ai, g & ~ai and products
        // with M and o from it. All of those expect the new value, so steps that read ai belong
        // below this one.
        cipherState.ai = cipherState.bI ^ cipherState.ai;
        cipherState = this.a;
        // bI and bq start two separate branches from the same new ai. bq keeps g & ~ai only where
        // o is set, and then XORs ai back in.
        cipherState.bI = cipherState.g & cipherState.ai;
        cipherState = this.a;
        cipherState.bq = cipherState.g & (cipherState.ai ^ -1);
        cipherState = this.a;
        cipherState.bq = cipherState.bq & cipherState.o;
        cipherState = this.a;
        cipherState.bq = cipherState.ai ^ cipherState.bq;
        cipherState = this.a;
        // bh absorbs ai here and is overwritten a few steps later by M | ai. The absorbed value is
        // therefore used only once, through bL, before it is lost.
        cipherState.bh = cipherState.ai ^ cipherState.bh;
        cipherState = this.a;
        cipherState.bU = cipherState.ai & (cipherState.M ^ -1);
        cipherState = this.a;
        // Both steps compute g & bU from the same bU. The first saves the result into aL before
        // the second overwrites bU with it, so aL keeps that value after bU moves on. With g =
        // 1100 and bU = 0110, both get 0100.
        cipherState.aL = cipherState.g & cipherState.bU;
        cipherState = this.a;
        cipherState.bU = cipherState.g & cipherState.bU;
        cipherState = this.a;
        cipherState.bU = cipherState.ai ^ cipherState.bU;
        cipherState = this.a;
        // cf takes in bU, which is ai ^ (g & ai & ~M). After that, bU loses its o bits and has ai
        // XORed in again. The XOR into cf must come before the masking so that cf sees the
        // unmasked value.
        cipherState.cf = cipherState.bU ^ cipherState.cf;
        cipherState = this.a;
        cipherState.bU = cipherState.bU & (cipherState.o ^ -1);
        cipherState = this.a;
        cipherState.bU = cipherState.ai ^ cipherState.bU;
        cipherState = this.a;
        // bL = M & ~ai opens another branch. bZ becomes bL ^ (g & bL), which equals bL & ~g, and
        // then loses its o bits. bL itself is narrowed to g & bL, then replaced by the o bits
        // where that is zero, and finally XORed with bh.
        cipherState.bL = cipherState.M & (cipherState.ai ^ -1);
        cipherState = this.a;
        cipherState.bZ = cipherState.g & cipherState.bL;
        cipherState = this.a;
        cipherState.bZ = cipherState.bL ^ cipherState.bZ;
        cipherState = this.a;
        cipherState.bZ = cipherState.bZ & (cipherState.o ^ -1);
        cipherState = this.a;
        cipherState.bL = cipherState.g & cipherState.bL;
        cipherState = this.a;
        cipherState.bL = cipherState.o & (cipherState.bL ^ -1);
        cipherState = this.a;
        cipherState.bL = cipherState.bh ^ cipherState.bL;
        cipherState = this.a;
        // bh now holds M | ai. bc takes the g bits outside it, which is g & ~M & ~ai. bI is XORed
        // with bh and then becomes the o bits where that result is zero.
        cipherState.bh = cipherState.M | cipherState.ai;
        cipherState = this.a;
        cipherState.bc = cipherState.g & (cipherState.bh ^ -1);
        cipherState = this.a;
        cipherState.bI = cipherState.bh ^ cipherState.bI;
        cipherState = this.a;
        cipherState.bI = cipherState.o & (cipherState.bI ^ -1);
        cipherState = this.a;
        // bC = bh & ~ai reduces to M & ~ai, since bh = M | ai. For example, M = 1100 and ai = 1010
        // give bh = 1110 and bC = 0100. The two steps after it take the g bits where bC is zero
        // and XOR bh back in.
        cipherState.bC = cipherState.bh & (cipherState.ai ^ -1);
        cipherState = this.a;
        cipherState.bC = cipherState.g & (cipherState.bC ^ -1);
        cipherState = this.a;
        cipherState.bC = cipherState.bh ^ cipherState.bC;
        cipherState = this.a;
        // bh changes again, to M & ai. This new value feeds aT, be and aO here, and it is carried
        // further down through bG and a later mask with E. Any step that expects bh = M | ai must
        // stay above this one.
        cipherState.bh = cipherState.M & cipherState.ai;
        cipherState = this.a;
        cipherState.aT = cipherState.bh ^ cipherState.g;
        cipherState = this.a;
        cipherState.aT = cipherState.o | cipherState.aT;
        cipherState = this.a;
        cipherState.be = cipherState.ai & (cipherState.bh ^ -1);
        cipherState = this.a;
        // bg = g & ~be feeds two values. ao keeps its bits where o is set, and bg itself is ORed
        // with o and XORed with cd. ao must be taken first, because the OR overwrites bg.
        cipherState.bg = cipherState.g & (cipherState.be ^ -1);
        cipherState = this.a;
        cipherState.ao = cipherState.bg & cipherState.o;
        cipherState = this.a;
        cipherState.bg = cipherState.o | cipherState.bg;
        cipherState = this.a;
        cipherState.bg = cipherState.cd ^ cipherState.bg;
        cipherState = this.a;
        cipherState.be = cipherState.g & (cipherState.be ^ -1);
        cipherState = this.a;
        cipherState.be = cipherState.bh ^ cipherState.be;
        cipherState = this.a;
        cipherState.aT = cipherState.be ^ cipherState.aT;
        cipherState = this.a;
        // aO takes in bh, is masked by o and XORed with cd. Like the bg chain above, it reads cd's
        // value from on entry, because cd is first replaced only on the next step, by M ^ ai. So
        // both chains must precede that step.
        cipherState.aO = cipherState.bh ^ cipherState.aO;
        cipherState = this.a;
        cipherState.aO = cipherState.o & cipherState.aO;
        cipherState = this.a;
        cipherState.aO = cipherState.cd ^ cipherState.aO;
        cipherState = this.a;
        // cd = M ^ ai leads to bG = bh ^ (g & ~cd). With M = 1100, ai = 1010 and g = 1111: cd =
        // 0110, g & ~cd = 1001, bh = 1000, so bG = 0001. bI then takes in bG, and cd is XORed with
        // g and passed into ao.
        cipherState.cd = cipherState.M ^ cipherState.ai;
        cipherState = this.a;
        cipherState.bG = cipherState.g & (cipherState.cd ^ -1);
        cipherState = this.a;
        cipherState.bG = cipherState.bh ^ cipherState.bG;
        cipherState = this.a;
        cipherState.bI = cipherState.bG ^ cipherState.bI;
        cipherState = this.a;
        cipherState.cd = cipherState.cd ^ cipherState.g;
        cipherState = this.a;
        cipherState.ao = cipherState.cd ^ cipherState.ao;
        cipherState = this.a;
        // cb gathers aN, is ORed with V, XORed with bf and loses its F bits before absorbing bP;
        // the result then goes into k. bf still holds its value from on entry here, since bf is
        // first overwritten only further down.
        cipherState.cb = cipherState.aN ^ cipherState.cb;
        cipherState = this.a;
        cipherState.cb = cipherState.V | cipherState.cb;
        cipherState = this.a;
        cipherState.cb = cipherState.bf ^ cipherState.cb;
        cipherState = this.a;
        cipherState.cb = cipherState.cb & (cipherState.F ^ -1);
        cipherState = this.a;
        cipherState.cb = cipherState.bP ^ cipherState.cb;
        cipherState = this.a;
        cipherState.k = cipherState.cb ^ cipherState.k;
        cipherState = this.a;
        // bR becomes ad & ~bR, and since bR was ad & b this gives ad & ~b. With ad = 1100 and b =
        // 1010, bR was 1000, and ad & ~1000 = 0100. It is then ORed with N and XORed with bY,
        // which still holds its value from on entry because bY is reassigned only on the next
        // step.
        cipherState.bR = cipherState.ad & (cipherState.bR ^ -1);
        cipherState = this.a;
        cipherState.bR = cipherState.N | cipherState.bR;
        cipherState = this.a;
        cipherState.bR = cipherState.bY ^ cipherState.bR;
        cipherState = this.a;
        // bY and bR both derive from the same bR. bY takes the al bits where bR is zero, XORs in
        // ce, and is folded into am. bR keeps its bits where al is zero and XORs in bF. bY must be
        // taken before bR is masked.
        cipherState.bY = cipherState.al & (cipherState.bR ^ -1);
        cipherState = this.a;
        cipherState.bY = cipherState.ce ^ cipherState.bY;
        cipherState = this.a;
        cipherState.am = cipherState.bY ^ cipherState.am;
        cipherState = this.a;
        cipherState.bR = cipherState.bR & (cipherState.al ^ -1);
        cipherState = this.a;
        cipherState.bR = cipherState.bF ^ cipherState.bR;
        cipherState = this.a;
        // as, already V | (bF ^ as), takes in bR, loses its F bits and absorbs am; all of it then
        // goes into i. The block that follows reads the new i together with G.
        cipherState.as = cipherState.bR ^ cipherState.as;
        cipherState = this.a;
        cipherState.as = cipherState.as & (cipherState.F ^ -1);
        cipherState = this.a;
        cipherState.as = cipherState.am ^ cipherState.as;
        cipherState = this.a;
        cipherState.i = cipherState.as ^ cipherState.i;
        cipherState = this.a;
        // Several fields get the same few products of i and G. i & ~G goes into as, ce and bP, and
        // i & G into am, bY and cb; am & ~y then goes into both bR and bF. Each copy later changes
        // along its own path. ce is turned into G ^ (i & ~G), which is G | i: G = 1100 and i =
        // 1010 give i & ~G = 0010, and XOR with 1100 gives 1110.
        cipherState.as = cipherState.i & (cipherState.G ^ -1);
        cipherState = this.a;
        cipherState.am = cipherState.i & cipherState.G;
        cipherState = this.a;
        cipherState.bR = cipherState.am & (cipherState.y ^ -1);
        cipherState = this.a;
        cipherState.bF = cipherState.am & (cipherState.y ^ -1);
        cipherState = this.a;
        cipherState.bY = cipherState.i & cipherState.G;
        cipherState = this.a;
        cipherState.ce = cipherState.i & (cipherState.G ^ -1);
        cipherState = this.a;
        cipherState.ce = cipherState.G ^ cipherState.ce;
        cipherState = this.a;
        cipherState.cb = cipherState.i & cipherState.G;
        cipherState = this.a;
        cipherState.bP = cipherState.i & (cipherState.G ^ -1);
        cipherState = this.a;
        // bf = j & ~b is XORed into bw. bw then loses its al bits and is XORed with br, which
        // still holds bU ^ (z & br) from the first steps. The result passes through bV into E.
        cipherState.bf = cipherState.j & (cipherState.b ^ -1);
        cipherState = this.a;
        cipherState.bw = cipherState.bf ^ cipherState.bw;
        cipherState = this.a;
        cipherState.bw = cipherState.bw & (cipherState.al ^ -1);
        cipherState = this.a;
        cipherState.bw = cipherState.br ^ cipherState.bw;
        cipherState = this.a;
        cipherState.bV = cipherState.bw ^ cipherState.bV;
        cipherState = this.a;
        // E is updated here. Most of the next block reads this new E together with a and ac, and
        // every value from aL down to bU assumes it.
        cipherState.E = cipherState.bV ^ cipherState.E;
        cipherState = this.a;
        // The same OR-then-XOR shape is applied to three pairs: aL with bq, bC with be, and bZ
        // with aT. Each pair uses values built in the ai block above. Each E | x has every bit of
        // E set before the XOR.
        cipherState.aL = cipherState.E | cipherState.aL;
        cipherState = this.a;
        cipherState.aL = cipherState.bq ^ cipherState.aL;
        cipherState = this.a;
        cipherState.bC = cipherState.E | cipherState.bC;
        cipherState = this.a;
        cipherState.bC = cipherState.be ^ cipherState.bC;
        cipherState = this.a;
        cipherState.bZ = cipherState.E | cipherState.bZ;
        cipherState = this.a;
        cipherState.bZ = cipherState.aT ^ cipherState.bZ;
        cipherState = this.a;
        cipherState.bN = cipherState.E ^ cipherState.bN;
        cipherState = this.a;
        // aT = a | E, and be = aT & ~E reduces to a & ~E. With a = 1100 and E = 1010, aT = 1110
        // and be = 0100. The same a & ~E is computed again into aD a few steps on.
        cipherState.aT = cipherState.a | cipherState.E;
        cipherState = this.a;
        cipherState.be = cipherState.aT & (cipherState.E ^ -1);
        cipherState = this.a;
        cipherState.bq = cipherState.ac & (cipherState.be ^ -1);
        cipherState = this.a;
        cipherState.bq = cipherState.a ^ cipherState.bq;
        cipherState = this.a;
        // bV = aT ^ (ac & ~aT) simplifies to aT | ac, because the XOR adds exactly the ac bits not
        // already in aT. bw takes ac & ~aT on its own and later absorbs aD.
        cipherState.bV = cipherState.ac & (cipherState.aT ^ -1);
        cipherState = this.a;
        cipherState.bV = cipherState.aT ^ cipherState.bV;
        cipherState = this.a;
        cipherState.bw = cipherState.ac & (cipherState.aT ^ -1);
        cipherState = this.a;
        // br = a & E is the base of several values. ac & br is stored in aN, cd and bG, and each
        // then changes on its own path: aN by XOR with a, bG by XOR with E, while cd keeps the
        // plain product.
        cipherState.br = cipherState.a & cipherState.E;
        cipherState = this.a;
        cipherState.aN = cipherState.ac & cipherState.br;
        cipherState = this.a;
        cipherState.aN = cipherState.a ^ cipherState.aN;
        cipherState = this.a;
        cipherState.cd = cipherState.ac & cipherState.br;
        cipherState = this.a;
        cipherState.bG = cipherState.ac & cipherState.br;
        cipherState = this.a;
        cipherState.bG = cipherState.E ^ cipherState.bG;
        cipherState = this.a;
        // aD = a & ~E feeds bw, bp, az, aJ, aS and ch, and the product ac & aD lands in bp, aJ,
        // aS, ch and finally aD itself. aD is overwritten last, so every copy is taken from the
        // unmasked a & ~E.
        cipherState.aD = cipherState.a & (cipherState.E ^ -1);
        cipherState = this.a;
        cipherState.bw = cipherState.aD ^ cipherState.bw;
        cipherState = this.a;
        cipherState.bp = cipherState.ac & cipherState.aD;
        cipherState = this.a;
        cipherState.az = cipherState.aD ^ cipherState.ac;
        cipherState = this.a;
        cipherState.aJ = cipherState.ac & cipherState.aD;
        cipherState = this.a;
        cipherState.aJ = cipherState.E ^ cipherState.aJ;
        cipherState = this.a;
        cipherState.aS = cipherState.ac & cipherState.aD;
        cipherState = this.a;
        cipherState.ch = cipherState.ac & cipherState.aD;
        cipherState = this.a;
        cipherState.ch = cipherState.br ^ cipherState.ch;
        cipherState = this.a;
        cipherState.aD = cipherState.ac & cipherState.aD;
        cipherState = this.a;
        // bh, which has held M & ai since the ai block, loses its E bits and takes in bc, which
        // still holds g & ~(M | ai). Only then is bc reused as (ac & E) ^ br.
        cipherState.bh = cipherState.bh & (cipherState.E ^ -1);
        cipherState = this.a;
        cipherState.bh = cipherState.bc ^ cipherState.bh;
        cipherState = this.a;
        cipherState.bc = cipherState.ac & cipherState.E;
        cipherState = this.a;
        cipherState.bc = cipherState.br ^ cipherState.bc;
        cipherState = this.a;
        // ci = E & ~a is the mirror image of aD. bp takes it in, and then ci is narrowed to ac &
        // ci. The XOR into bp must come first, since the narrowing overwrites ci.
        cipherState.ci = cipherState.E & (cipherState.a ^ -1);
        cipherState = this.a;
        cipherState.bp = cipherState.ci ^ cipherState.bp;
        cipherState = this.a;
        cipherState.ci = cipherState.ac & cipherState.ci;
        cipherState = this.a;
        // bI is ORed with E, while cf, bg and bU lose their E bits. Each then takes in one more
        // value: bL, aO, ao and aF. bL is reassigned to a ^ (ac & E) right after bI reads it, so
        // bI gets the older bL.
        cipherState.bI = cipherState.E | cipherState.bI;
        cipherState = this.a;
        cipherState.bI = cipherState.bL ^ cipherState.bI;
        cipherState = this.a;
        cipherState.bL = cipherState.ac & cipherState.E;
        cipherState = this.a;
        cipherState.bL = cipherState.a ^ cipherState.bL;
        cipherState = this.a;
        cipherState.cf = cipherState.cf & (cipherState.E ^ -1);
        cipherState = this.a;
        cipherState.cf = cipherState.aO ^ cipherState.cf;
        cipherState = this.a;
        cipherState.bg = cipherState.bg & (cipherState.E ^ -1);
        cipherState = this.a;
        cipherState.bg = cipherState.ao ^ cipherState.bg;
        cipherState = this.a;
        // ao = a ^ E gives aO = ac & ~ao and is XORed into ci and aS. Only after those uses is ao
        // narrowed to ac & ~ao and XORed with a. aF is read once here, with whatever value it held
        // on entry.
        cipherState.ao = cipherState.a ^ cipherState.E;
        cipherState = this.a;
        cipherState.aO = cipherState.ac & (cipherState.ao ^ -1);
        cipherState = this.a;
        cipherState.ci = cipherState.ao ^ cipherState.ci;
        cipherState = this.a;
        cipherState.aS = cipherState.ao ^ cipherState.aS;
        cipherState = this.a;
        cipherState.ao = cipherState.ac & (cipherState.ao ^ -1);
        cipherState = this.a;
        cipherState.ao = cipherState.a ^ cipherState.ao;
        cipherState = this.a;
        cipherState.bU = cipherState.bU & (cipherState.E ^ -1);
        cipherState = this.a;
        cipherState.bU = cipherState.aF ^ cipherState.bU;
        cipherState = this.a;
        // ap absorbs bf, which still holds j & ~b. bs and aR then take it in turn, and aR becomes
        // the H bits where aR is zero. After n is XORed in, the result goes into O.
        cipherState.ap = cipherState.bf ^ cipherState.ap;
        cipherState = this.a;
        cipherState.bs = cipherState.ap ^ cipherState.bs;
        cipherState = this.a;
        cipherState.aR = cipherState.bs ^ cipherState.aR;
        cipherState = this.a;
        cipherState.aR = cipherState.H & (cipherState.aR ^ -1);
        cipherState = this.a;
        cipherState.aR = cipherState.n ^ cipherState.aR;
        cipherState = this.a;
        cipherState.O = cipherState.aR ^ cipherState.O;
        cipherState = this.a;
        // Two pairs of fields get the same values from O and y. aR and n get y & ~O, and bs and ap
        // get O | y. Each copy is used differently further down; for example, n and ap are each
        // XORed with a value built from y and c.
        cipherState.aR = cipherState.y & (cipherState.O ^ -1);
        cipherState = this.a;
        cipherState.n = cipherState.y & (cipherState.O ^ -1);
        cipherState = this.a;
        cipherState.bs = cipherState.O | cipherState.y;
        cipherState = this.a;
        cipherState.ap = cipherState.O | cipherState.y;
        cipherState = this.a;
        // bf = b ^ (r | b) reduces to r & ~b. With r = 1100 and b = 1010, r | b = 1110, and XOR
        // with 1010 leaves 0100. It is masked by z, XORed with ca and folded into aM. aM then
        // becomes the H bits where aM is zero and takes in bS, which holds ce ^ bS from the first
        // steps, before going into m.
        cipherState.bf = cipherState.r | cipherState.b;
        cipherState = this.a;
        cipherState.bf = cipherState.b ^ cipherState.bf;
        cipherState = this.a;
        cipherState.bf = cipherState.bf & cipherState.z;
        cipherState = this.a;
        cipherState.bf = cipherState.ca ^ cipherState.bf;
        cipherState = this.a;
        cipherState.aM = cipherState.bf ^ cipherState.aM;
        cipherState = this.a;
        cipherState.aM = cipherState.H & (cipherState.aM ^ -1);
        cipherState = this.a;
        cipherState.aM = cipherState.bS ^ cipherState.aM;
        cipherState = this.a;
        cipherState.m = cipherState.aM ^ cipherState.m;
        cipherState = this.a;
        // ba loses its c bits, takes in bJ and is folded into aC. After an OR with ae and an XOR
        // with bu, aC produces the word that L absorbs. L drives the next block, so moving steps
        // around it changes which value of L they see.
        cipherState.ba = cipherState.ba & (cipherState.c ^ -1);
        cipherState = this.a;
        cipherState.ba = cipherState.bJ ^ cipherState.ba;
        cipherState = this.a;
        cipherState.aC = cipherState.ba ^ cipherState.aC;
        cipherState = this.a;
        cipherState.aC = cipherState.ae | cipherState.aC;
        cipherState = this.a;
        cipherState.aC = cipherState.bu ^ cipherState.aC;
        cipherState = this.a;
        cipherState.L = cipherState.aC ^ cipherState.L;
        cipherState = this.a;
        // Each short chain here has the same shape: a field is ANDed with L or turned into the L
        // bits where it is zero, XORed with one partner, and sometimes ORed or masked with aj or
        // bA. aq reads s before s is rebuilt on the next steps, so aq gets the entry value of s. s
        // later takes in ay, and aq takes in aG, once those are ready.
        cipherState.aq = cipherState.L & cipherState.aq;
        cipherState = this.a;
        cipherState.aq = cipherState.s ^ cipherState.aq;
        cipherState = this.a;
        cipherState.aq = cipherState.aq | cipherState.aj;
        cipherState = this.a;
        // s starts as bA | (an ^ (L & ax)) and takes in ay once ay is ready. ax is read here with
        // its entry value; it is replaced by L & ax further down, and that step also starts from
        // the entry value.
        cipherState.s = cipherState.L & cipherState.ax;
        cipherState = this.a;
        cipherState.s = cipherState.an ^ cipherState.s;
        cipherState = this.a;
        cipherState.s = cipherState.bA | cipherState.s;
        cipherState = this.a;
        cipherState.bK = cipherState.L & cipherState.bK;
        cipherState = this.a;
        cipherState.bK = cipherState.aQ ^ cipherState.bK;
        cipherState = this.a;
        cipherState.aA = cipherState.L & (cipherState.aA ^ -1);
        cipherState = this.a;
        cipherState.aA = cipherState.by ^ cipherState.aA;
        cipherState = this.a;
        cipherState.aw = cipherState.L & cipherState.aw;
        cipherState = this.a;
        cipherState.aw = cipherState.ay ^ cipherState.aw;
        cipherState = this.a;
        cipherState.aw = cipherState.aw | cipherState.aj;
        cipherState = this.a;
        cipherState.ay = cipherState.L & (cipherState.bo ^ -1);
        cipherState = this.a;
        cipherState.ay = cipherState.aB ^ cipherState.ay;
        cipherState = this.a;
        cipherState.s = cipherState.ay ^ cipherState.s;
        cipherState = this.a;
        cipherState.ax = cipherState.L & cipherState.ax;
        cipherState = this.a;
        cipherState.ax = cipherState.bO ^ cipherState.ax;
        cipherState = this.a;
        cipherState.ax = cipherState.bA | cipherState.ax;
        cipherState = this.a;
        cipherState.bv = cipherState.L & cipherState.bv;
        cipherState = this.a;
        cipherState.bv = cipherState.at ^ cipherState.bv;
        cipherState = this.a;
        cipherState.bv = cipherState.bv & (cipherState.aj ^ -1);
        cipherState = this.a;
        cipherState.aG = cipherState.L & (cipherState.aG ^ -1);
        cipherState = this.a;
        cipherState.aG = cipherState.ar ^ cipherState.aG;
        cipherState = this.a;
        cipherState.aq = cipherState.aG ^ cipherState.aq;
        cipherState = this.a;
        // q absorbs aq, which by now combines L, the entry value of s, aj and aG. The new q, with
        // G, i and y, feeds a large block that fills aq, cb, aG, ar, at, bO, ay, bF, aB, by, bY,
        // aQ, bP and an.
        cipherState.q = cipherState.aq ^ cipherState.q;
        cipherState = this.a;
        cipherState.aq = cipherState.G & cipherState.q;
        cipherState = this.a;
        cipherState.cb = cipherState.aq ^ cipherState.cb;
        cipherState = this.a;
        cipherState.cb = cipherState.y | cipherState.cb;
        cipherState = this.a;
        // aG becomes i & ~(G & ~aq), then XORs in aq. Since aq = G & q, G & ~aq is G & ~q, so aG
        // ends as (i & ~(G & ~q)) ^ (G & q).
        cipherState.aG = cipherState.G & (cipherState.aq ^ -1);
        cipherState = this.a;
        cipherState.aG = cipherState.i & (cipherState.aG ^ -1);
        cipherState = this.a;
        cipherState.aG = cipherState.aq ^ cipherState.aG;
        cipherState = this.a;
        cipherState.ar = cipherState.i & cipherState.aq;
        cipherState = this.a;
        // at = i & q is used twice. bO takes the bits of at outside y and XORs in ce, which is G |
        // i, and only then is at ORed with y. The order matters because the OR overwrites at.
        cipherState.at = cipherState.i & cipherState.q;
        cipherState = this.a;
        cipherState.bO = cipherState.at & (cipherState.y ^ -1);
        cipherState = this.a;
        cipherState.bO = cipherState.ce ^ cipherState.bO;
        cipherState = this.a;
        cipherState.at = cipherState.y | cipherState.at;
        cipherState = this.a;
        // ay = (G & ~q) ^ i goes into bF, which already holds am & ~y from the i-and-G block, and
        // bF then loses its a bits. ay is kept and used again when bP is built.
        cipherState.ay = cipherState.G & (cipherState.q ^ -1);
        cipherState = this.a;
        cipherState.ay = cipherState.ay ^ cipherState.i;
        cipherState = this.a;
        cipherState.bF = cipherState.ay ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.bF & (cipherState.a ^ -1);
        cipherState = this.a;
        // aB = q & ~G starts the chain by = aG ^ (y | (aq ^ (i & aB))). bY absorbs aB and then
        // splits into aG, from bY & ~y, and bY itself, from y & ~bY, each combined with as.
        cipherState.aB = cipherState.q & (cipherState.G ^ -1);
        cipherState = this.a;
        cipherState.by = cipherState.i & cipherState.aB;
        cipherState = this.a;
        cipherState.by = cipherState.aq ^ cipherState.by;
        cipherState = this.a;
        cipherState.by = cipherState.y | cipherState.by;
        cipherState = this.a;
        cipherState.by = cipherState.aG ^ cipherState.by;
        cipherState = this.a;
        cipherState.bY = cipherState.aB ^ cipherState.bY;
        cipherState = this.a;
        // Both new values come from the same bY, so aG must be taken before bY is overwritten. aG
        // takes in as, loses its a bits and absorbs bO, while bY becomes a | (as ^ (y & ~bY)).
        cipherState.aG = cipherState.bY & (cipherState.y ^ -1);
        cipherState = this.a;
        cipherState.aG = cipherState.as ^ cipherState.aG;
        cipherState = this.a;
        cipherState.aG = cipherState.aG & (cipherState.a ^ -1);
        cipherState = this.a;
        cipherState.aG = cipherState.bO ^ cipherState.aG;
        cipherState = this.a;
        cipherState.bY = cipherState.y & (cipherState.bY ^ -1);
        cipherState = this.a;
        cipherState.bY = cipherState.as ^ cipherState.bY;
        cipherState = this.a;
        cipherState.bY = cipherState.a | cipherState.bY;
        cipherState = this.a;
        // bO is rebuilt as aB & ~a before aB is widened to aB | y. Doing them in the other order
        // would put y bits into bO.
        cipherState.bO = cipherState.aB & (cipherState.a ^ -1);
        cipherState = this.a;
        cipherState.aB = cipherState.aB | cipherState.y;
        cipherState = this.a;
        // aq now becomes q | G, and aQ = aq ^ i goes into cb. aQ is then reused as aq & ~G, which
        // equals q & ~G, and added into bP.
        cipherState.aq = cipherState.q | cipherState.G;
        cipherState = this.a;
        cipherState.aQ = cipherState.aq ^ cipherState.i;
        cipherState = this.a;
        cipherState.cb = cipherState.aQ ^ cipherState.cb;
        cipherState = this.a;
        cipherState.aQ = cipherState.aq & (cipherState.G ^ -1);
        cipherState = this.a;
        cipherState.bP = cipherState.aQ ^ cipherState.bP;
        cipherState = this.a;
        // an = am ^ (bP | y) with its a bits cleared. bP is then widened to bP | y, XORed with ay
        // and absorbed by bY. an is taken first because bP changes right after.
        cipherState.an = cipherState.bP | cipherState.y;
        cipherState = this.a;
        cipherState.an = cipherState.am ^ cipherState.an;
        cipherState = this.a;
        cipherState.an = cipherState.an & (cipherState.a ^ -1);
        cipherState = this.a;
        cipherState.bP = cipherState.bP | cipherState.y;
        cipherState = this.a;
        cipherState.bP = cipherState.ay ^ cipherState.bP;
        cipherState = this.a;
        cipherState.bY = cipherState.bP ^ cipherState.bY;
        cipherState = this.a;
        // bP = aq ^ (i & ~aq) reduces to aq | i, so with aq = q | G it is q | G | i. y then keeps
        // only its bits outside that, and ce is XORed in. For example, q | G = 0110 and i = 1001
        // give bP = 1111, so y & ~bP = 0000 and bP ends equal to ce.
        cipherState.bP = cipherState.i & (cipherState.aq ^ -1);
        cipherState = this.a;
        cipherState.bP = cipherState.aq ^ cipherState.bP;
        cipherState = this.a;
        cipherState.bP = cipherState.y & (cipherState.bP ^ -1);
        cipherState = this.a;
        cipherState.bP = cipherState.ce ^ cipherState.bP;
        cipherState = this.a;
        cipherState.bO = cipherState.bP ^ cipherState.bO;
        cipherState = this.a;
        // bP is redefined as q ^ G and becomes the shared input of ce, at, bR and ar. Each of
        // those already had its older value used, so this block can only follow the ones above.
        cipherState.bP = cipherState.q ^ cipherState.G;
        cipherState = this.a;
        cipherState.ce = cipherState.i & cipherState.bP;
        cipherState = this.a;
        cipherState.ce = cipherState.aQ ^ cipherState.ce;
        cipherState = this.a;
        cipherState.aB = cipherState.ce ^ cipherState.aB;
        cipherState = this.a;
        cipherState.aB = cipherState.aB & (cipherState.a ^ -1);
        cipherState = this.a;
        cipherState.aB = cipherState.by ^ cipherState.aB;
        cipherState = this.a;
        cipherState.at = cipherState.bP ^ cipherState.at;
        cipherState = this.a;
        cipherState.bF = cipherState.at ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bR = cipherState.bP ^ cipherState.bR;
        cipherState = this.a;
        cipherState.bR = cipherState.a | cipherState.bR;
        cipherState = this.a;
        cipherState.bR = cipherState.cb ^ cipherState.bR;
        cipherState = this.a;
        cipherState.ar = cipherState.bP ^ cipherState.ar;
        cipherState = this.a;
        cipherState.ar = cipherState.y & cipherState.ar;
        cipherState = this.a;
        cipherState.ar = cipherState.as ^ cipherState.ar;
        cipherState = this.a;
        cipherState.an = cipherState.ar ^ cipherState.an;
        cipherState = this.a;
        // Back on L: bl is ANDed with L and XORed with bB, then folded into ax. bo becomes the L
        // bits where bo is zero, takes in bD and is ORed with bA. bd is built the same way from L
        // and bk, loses its aj bits and absorbs aA before going into w.
        cipherState.bl = cipherState.L & cipherState.bl;
        cipherState = this.a;
        cipherState.bl = cipherState.bB ^ cipherState.bl;
        cipherState = this.a;
        cipherState.ax = cipherState.bl ^ cipherState.ax;
        cipherState = this.a;
        cipherState.bo = cipherState.L & (cipherState.bo ^ -1);
        cipherState = this.a;
        cipherState.bo = cipherState.bD ^ cipherState.bo;
        cipherState = this.a;
        cipherState.bo = cipherState.bo | cipherState.bA;
        cipherState = this.a;
        cipherState.bd = cipherState.L & (cipherState.bd ^ -1);
        cipherState = this.a;
        cipherState.bd = cipherState.bk ^ cipherState.bd;
        cipherState = this.a;
        cipherState.bd = cipherState.bd & (cipherState.aj ^ -1);
        cipherState = this.a;
        cipherState.bd = cipherState.aA ^ cipherState.bd;
        cipherState = this.a;
        // w is updated once and then masks four chains, by w or ~w. Each chain takes part of an
        // older value and XORs in a second one before updating a field: bh into D, aL into H, bC
        // into Z, and cf into ad.
        cipherState.w = cipherState.bd ^ cipherState.w;
        cipherState = this.a;
        cipherState.bh = cipherState.w & (cipherState.bh ^ -1);
        cipherState = this.a;
        cipherState.bh = cipherState.bg ^ cipherState.bh;
        cipherState = this.a;
        cipherState.D = cipherState.bh ^ cipherState.D;
        cipherState = this.a;
        cipherState.aL = cipherState.aL & cipherState.w;
        cipherState = this.a;
        cipherState.aL = cipherState.bU ^ cipherState.aL;
        cipherState = this.a;
        cipherState.H = cipherState.aL ^ cipherState.H;
        cipherState = this.a;
        cipherState.bC = cipherState.w & (cipherState.bC ^ -1);
        cipherState = this.a;
        cipherState.bC = cipherState.bI ^ cipherState.bC;
        cipherState = this.a;
        cipherState.Z = cipherState.bC ^ cipherState.Z;
        cipherState = this.a;
        cipherState.cf = cipherState.w & (cipherState.cf ^ -1);
        cipherState = this.a;
        cipherState.cf = cipherState.bZ ^ cipherState.cf;
        cipherState = this.a;
        cipherState.ad = cipherState.cf ^ cipherState.ad;
        cipherState = this.a;
        // bn becomes the L bits where bn is zero, takes in bM and goes into bo. ah & bo, XORed
        // with ax, then updates ak. L is not read again until the bx steps much further down.
        cipherState.bn = cipherState.L & (cipherState.bn ^ -1);
        cipherState = this.a;
        cipherState.bn = cipherState.bM ^ cipherState.bn;
        cipherState = this.a;
        cipherState.bo = cipherState.bn ^ cipherState.bo;
        cipherState = this.a;
        cipherState.bn = cipherState.ah & cipherState.bo;
        cipherState = this.a;
        cipherState.bn = cipherState.ax ^ cipherState.bn;
        cipherState = this.a;
        // The ak updated here is the common mask of the next block. ch, bq, aT, aJ, bp, bV, bL,
        // an, aS, ci, aG, cd, bc, aB, bO and br are each combined with ak or ~ak before use.
        cipherState.ak = cipherState.bn ^ cipherState.ak;
        cipherState = this.a;
        cipherState.bn = cipherState.ch & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.bn = cipherState.ao ^ cipherState.bn;
        cipherState = this.a;
        // Several products here are limited by M. bn keeps the M bits where ao ^ (ch & ~ak) is
        // zero. The same M & ~x or M & x shape shows up for aT, bV, be, bF, cd, aB and br below.
        cipherState.bn = cipherState.M & (cipherState.bn ^ -1);
        cipherState = this.a;
        cipherState.ao = cipherState.bq & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.ao = cipherState.bG ^ cipherState.ao;
        cipherState = this.a;
        cipherState.aT = cipherState.aT & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.aT = cipherState.aN ^ cipherState.aT;
        cipherState = this.a;
        cipherState.aT = cipherState.M & (cipherState.aT ^ -1);
        cipherState = this.a;
        cipherState.aJ = cipherState.aJ & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.aJ = cipherState.bq ^ cipherState.aJ;
        cipherState = this.a;
        cipherState.aN = cipherState.ak & (cipherState.bp ^ -1);
        cipherState = this.a;
        cipherState.aN = cipherState.br ^ cipherState.aN;
        cipherState = this.a;
        cipherState.bV = cipherState.bV & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.bV = cipherState.E ^ cipherState.bV;
        cipherState = this.a;
        cipherState.aT = cipherState.bV ^ cipherState.aT;
        cipherState = this.a;
        // U | aT sets every bit of aT that is set in U, so at those positions only the later XORs
        // decide the bit. bV is then rebuilt from bq, ch, M and bL and XORed in before l absorbs
        // the sum.
        cipherState.aT = cipherState.U | cipherState.aT;
        cipherState = this.a;
        cipherState.bV = cipherState.bq & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.bV = cipherState.ch ^ cipherState.bV;
        cipherState = this.a;
        cipherState.bV = cipherState.M & cipherState.bV;
        cipherState = this.a;
        cipherState.bL = cipherState.ak | cipherState.bL;
        cipherState = this.a;
        cipherState.bL = cipherState.az ^ cipherState.bL;
        cipherState = this.a;
        cipherState.bV = cipherState.bL ^ cipherState.bV;
        cipherState = this.a;
        cipherState.aT = cipherState.bV ^ cipherState.aT;
        cipherState = this.a;
        cipherState.l = cipherState.aT ^ cipherState.l;
        cipherState = this.a;
        // an loses its ak bits and takes in bY before going into F. F and ad are then paired: F |
        // ad, its part outside ad, ad & F, ad without that, F & ~ad, F ^ ad and ad & ~F are stored
        // in an, aT, bV, bL, az, bG and bM for later use.
        cipherState.an = cipherState.an & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.an = cipherState.bY ^ cipherState.an;
        cipherState = this.a;
        cipherState.F = cipherState.an ^ cipherState.F;
        cipherState = this.a;
        cipherState.an = cipherState.F | cipherState.ad;
        cipherState = this.a;
        cipherState.aT = cipherState.an & (cipherState.ad ^ -1);
        cipherState = this.a;
        cipherState.bV = cipherState.ad & cipherState.F;
        cipherState = this.a;
        // bL = ad & ~(ad & F) equals ad & ~F, the same value bM gets a few steps later. With ad =
        // 1100 and F = 1010, ad & F = 1000 and bL = 0100. aT and az likewise both end up as F &
        // ~ad.
        cipherState.bL = cipherState.ad & (cipherState.bV ^ -1);
        cipherState = this.a;
        cipherState.az = cipherState.F & (cipherState.ad ^ -1);
        cipherState = this.a;
        cipherState.bG = cipherState.F ^ cipherState.ad;
        cipherState = this.a;
        cipherState.bM = cipherState.ad & (cipherState.F ^ -1);
        cipherState = this.a;
        // aS, be and aG pick up their ak-dependent parts here. aG is ORed with ak, then XORed with
        // bF and with bA, so every bit set in ak is 1 before those XORs.
        cipherState.aS = cipherState.aS & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.aS = cipherState.be ^ cipherState.aS;
        cipherState = this.a;
        cipherState.be = cipherState.ak | cipherState.ci;
        cipherState = this.a;
        cipherState.be = cipherState.bw ^ cipherState.be;
        cipherState = this.a;
        cipherState.be = cipherState.M & (cipherState.be ^ -1);
        cipherState = this.a;
        cipherState.be = cipherState.aJ ^ cipherState.be;
        cipherState = this.a;
        cipherState.aG = cipherState.ak | cipherState.aG;
        cipherState = this.a;
        cipherState.aG = cipherState.bF ^ cipherState.aG;
        cipherState = this.a;
        cipherState.aG = cipherState.aG ^ cipherState.bA;
        cipherState = this.a;
        // bF is rebuilt: ak & ~a, XORed with ch, kept only where M is set, XORed with aN, ORed
        // with U and XORed with be, and then absorbed into j. be was built just above from M and
        // aJ, so it must come first.
        cipherState.bF = cipherState.ak & (cipherState.a ^ -1);
        cipherState = this.a;
        cipherState.bF = cipherState.ch ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.M & cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.aN ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.U | cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.be ^ cipherState.bF;
        cipherState = this.a;
        cipherState.j = cipherState.bF ^ cipherState.j;
        cipherState = this.a;
        // cd loses its ak bits, takes in aD, becomes the M bits where it is zero and takes in ao.
        // bc is ORed with ak and XORed with bp, and then added to bn.
        cipherState.cd = cipherState.cd & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.cd = cipherState.aD ^ cipherState.cd;
        cipherState = this.a;
        cipherState.cd = cipherState.M & (cipherState.cd ^ -1);
        cipherState = this.a;
        cipherState.cd = cipherState.ao ^ cipherState.cd;
        cipherState = this.a;
        cipherState.bc = cipherState.ak | cipherState.bc;
        cipherState = this.a;
        cipherState.bc = cipherState.bp ^ cipherState.bc;
        cipherState = this.a;
        cipherState.bn = cipherState.bc ^ cipherState.bn;
        cipherState = this.a;
        // aB becomes the ak bits where aB is zero, takes in bY and goes into B. aB is then reused
        // for bN ^ (a & ~ak), where bN still holds E ^ bN from the E block, and becomes the M bits
        // where that is zero.
        cipherState.aB = cipherState.ak & (cipherState.aB ^ -1);
        cipherState = this.a;
        cipherState.aB = cipherState.bY ^ cipherState.aB;
        cipherState = this.a;
        cipherState.B = cipherState.aB ^ cipherState.B;
        cipherState = this.a;
        cipherState.aB = cipherState.a & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.aB = cipherState.bN ^ cipherState.aB;
        cipherState = this.a;
        cipherState.aB = cipherState.M & (cipherState.aB ^ -1);
        cipherState = this.a;
        // bO loses its ak bits and takes in bR before P absorbs it. The new P and H then fill bO,
        // bR, bY, bp and ao with H & P, and bN and bc with H & ~P. bc then becomes P ^ (H & ~P),
        // which is P | H.
        cipherState.bO = cipherState.bO & (cipherState.ak ^ -1);
        cipherState = this.a;
        cipherState.bO = cipherState.bR ^ cipherState.bO;
        cipherState = this.a;
        cipherState.P = cipherState.bO ^ cipherState.P;
        cipherState = this.a;
        cipherState.bO = cipherState.H & cipherState.P;
        cipherState = this.a;
        cipherState.bR = cipherState.H & cipherState.P;
        cipherState = this.a;
        cipherState.bN = cipherState.H & (cipherState.P ^ -1);
        cipherState = this.a;
        cipherState.bY = cipherState.H & cipherState.P;
        cipherState = this.a;
        cipherState.bc = cipherState.H & (cipherState.P ^ -1);
        cipherState = this.a;
        cipherState.bc = cipherState.P ^ cipherState.bc;
        cipherState = this.a;
        cipherState.bp = cipherState.H & cipherState.P;
        cipherState = this.a;
        cipherState.ao = cipherState.H & cipherState.P;
        cipherState = this.a;
        // bq = aO ^ (ak | bq) is added to aB, which loses its U bits, takes in cd and goes into
        // aj. aB is then reused as aj ^ F.
        cipherState.bq = cipherState.ak | cipherState.bq;
        cipherState = this.a;
        cipherState.bq = cipherState.aO ^ cipherState.bq;
        cipherState = this.a;
        cipherState.aB = cipherState.bq ^ cipherState.aB;
        cipherState = this.a;
        cipherState.aB = cipherState.aB & (cipherState.U ^ -1);
        cipherState = this.a;
        cipherState.aB = cipherState.cd ^ cipherState.aB;
        cipherState = this.a;
        cipherState.aj = cipherState.aB ^ cipherState.aj;
        cipherState = this.a;
        cipherState.aB = cipherState.aj ^ cipherState.F;
        cipherState = this.a;
        // br is rebuilt from ak, ci, M, aS, U and bn and ends with an XOR with ah. This new br
        // later masks many of the steps built around R, alongside J and B.
        cipherState.br = cipherState.ak | cipherState.br;
        cipherState = this.a;
        cipherState.br = cipherState.ci ^ cipherState.br;
        cipherState = this.a;
        cipherState.br = cipherState.M & (cipherState.br ^ -1);
        cipherState = this.a;
        cipherState.br = cipherState.aS ^ cipherState.br;
        cipherState = this.a;
        cipherState.br = cipherState.U | cipherState.br;
        cipherState = this.a;
        cipherState.br = cipherState.bn ^ cipherState.br;
        cipherState = this.a;
        cipherState.br = cipherState.br ^ cipherState.ah;
        cipherState = this.a;
        // bo = ax ^ (bo | ah) goes into aa. aa, C, K and S, together with g and ai, then feed the
        // block whose results are gathered into d, f, x and r.
        cipherState.bo = cipherState.bo | cipherState.ah;
        cipherState = this.a;
        cipherState.bo = cipherState.ax ^ cipherState.bo;
        cipherState = this.a;
        cipherState.aa = cipherState.bo ^ cipherState.aa;
        cipherState = this.a;
        // bo = aa ^ (K & ~(C | aa)). Because C | aa covers every bit of aa, K & ~(C | aa) never
        // overlaps aa, so the XOR acts as an OR. With aa = 0011, C = 0100 and K = 1111: C | aa =
        // 0111, K & ~that = 1000, and bo = 1011.
        cipherState.bo = cipherState.C | cipherState.aa;
        cipherState = this.a;
        cipherState.bo = cipherState.K & (cipherState.bo ^ -1);
        cipherState = this.a;
        cipherState.bo = cipherState.aa ^ cipherState.bo;
        cipherState = this.a;
        // ax = aa & ~C, and bn = aa & ~ax equals aa & C; aS then takes S | bn. ci and cd each
        // start from K & ax, and ci then XORs in ax, which leaves ax & ~K.
        cipherState.ax = cipherState.aa & (cipherState.C ^ -1);
        cipherState = this.a;
        cipherState.bn = cipherState.aa & (cipherState.ax ^ -1);
        cipherState = this.a;
        cipherState.aS = cipherState.S | cipherState.bn;
        cipherState = this.a;
        cipherState.ci = cipherState.K & cipherState.ax;
        cipherState = this.a;
        cipherState.ci = cipherState.ax ^ cipherState.ci;
        cipherState = this.a;
        // bW takes in ax, loses its S bits, takes in bt, keeps only its g bits, adds bz (now ax ^
        // bz) and loses its ai bits. bz is replaced by K & ~aa right after this use.
        cipherState.bW = cipherState.ax ^ cipherState.bW;
        cipherState = this.a;
        cipherState.bW = cipherState.bW & (cipherState.S ^ -1);
        cipherState = this.a;
        cipherState.bW = cipherState.bt ^ cipherState.bW;
        cipherState = this.a;
        cipherState.bW = cipherState.g & cipherState.bW;
        cipherState = this.a;
        cipherState.cd = cipherState.K & cipherState.ax;
        cipherState = this.a;
        cipherState.bz = cipherState.ax ^ cipherState.bz;
        cipherState = this.a;
        cipherState.bW = cipherState.bz ^ cipherState.bW;
        cipherState = this.a;
        cipherState.bW = cipherState.bW & (cipherState.ai ^ -1);
        cipherState = this.a;
        cipherState.bz = cipherState.K & (cipherState.aa ^ -1);
        cipherState = this.a;
        // These three steps select bit by bit: aY keeps its own bits where S is 0 and takes aa's
        // bits where S is 1. With aY = 0000, aa = 1111 and S = 0101: aa ^ aY = 1111, clearing the
        // S bits gives 1010, and XOR with aa gives 0101. The result is then kept where g is set,
        // XORed with bo and ORed with ai.
        cipherState.aY = cipherState.aa ^ cipherState.aY;
        cipherState = this.a;
        cipherState.aY = cipherState.aY & (cipherState.S ^ -1);
        cipherState = this.a;
        cipherState.aY = cipherState.aa ^ cipherState.aY;
        cipherState = this.a;
        cipherState.aY = cipherState.g & cipherState.aY;
        cipherState = this.a;
        cipherState.aY = cipherState.bo ^ cipherState.aY;
        cipherState = this.a;
        cipherState.aY = cipherState.ai | cipherState.aY;
        cipherState = this.a;
        // bo = aa & ~S, XORed with ci, kept where g is set, XORed with bi and ORed with ai. bi
        // still holds its entry value here; it is redefined as C & ~aa on the next step.
        cipherState.bo = cipherState.aa & (cipherState.S ^ -1);
        cipherState = this.a;
        cipherState.bo = cipherState.ci ^ cipherState.bo;
        cipherState = this.a;
        cipherState.bo = cipherState.g & cipherState.bo;
        cipherState = this.a;
        cipherState.bo = cipherState.bi ^ cipherState.bo;
        cipherState = this.a;
        cipherState.bo = cipherState.ai | cipherState.bo;
        cipherState = this.a;
        // bi = C & ~aa, and bq and cd both start from K & ~bi. bq XORs in aa, is ORed with S,
        // takes in cd and keeps only its g bits. cd is then replaced by K & ~bi without the S
        // bits.
        cipherState.bi = cipherState.C & (cipherState.aa ^ -1);
        cipherState = this.a;
        cipherState.bq = cipherState.K & (cipherState.bi ^ -1);
        cipherState = this.a;
        cipherState.bq = cipherState.aa ^ cipherState.bq;
        cipherState = this.a;
        cipherState.bq = cipherState.S | cipherState.bq;
        cipherState = this.a;
        cipherState.bq = cipherState.cd ^ cipherState.bq;
        cipherState = this.a;
        cipherState.bq = cipherState.g & cipherState.bq;
        cipherState = this.a;
        cipherState.cd = cipherState.K & (cipherState.bi ^ -1);
        cipherState = this.a;
        cipherState.cd = cipherState.cd & (cipherState.S ^ -1);
        cipherState = this.a;
        // aO = bi & ~S is taken before bi is narrowed to K & bi. That is then XORed with C, masked
        // with S, and turned into the g bits where it is zero.
        cipherState.aO = cipherState.bi & (cipherState.S ^ -1);
        cipherState = this.a;
        cipherState.bi = cipherState.K & cipherState.bi;
        cipherState = this.a;
        cipherState.bi = cipherState.C ^ cipherState.bi;
        cipherState = this.a;
        cipherState.bi = cipherState.bi & cipherState.S;
        cipherState = this.a;
        cipherState.bi = cipherState.g & (cipherState.bi ^ -1);
        cipherState = this.a;
        // aD = C & aa leads two ways. bF = aa ^ (K & aD), without its S bits, XORed with ci, and
        // then the g bits where that is zero. aD itself becomes g & (bt ^ ((aD ^ K) & S)). bt
        // still holds its entry value here and is replaced by C ^ aa next.
        cipherState.aD = cipherState.C & cipherState.aa;
        cipherState = this.a;
        cipherState.bF = cipherState.K & cipherState.aD;
        cipherState = this.a;
        cipherState.bF = cipherState.aa ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.bF & (cipherState.S ^ -1);
        cipherState = this.a;
        cipherState.bF = cipherState.ci ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.g & (cipherState.bF ^ -1);
        cipherState = this.a;
        cipherState.aD = cipherState.aD ^ cipherState.K;
        cipherState = this.a;
        cipherState.aD = cipherState.aD & cipherState.S;
        cipherState = this.a;
        cipherState.aD = cipherState.bt ^ cipherState.aD;
        cipherState = this.a;
        cipherState.aD = cipherState.g & cipherState.aD;
        cipherState = this.a;
        // bt = C ^ aa, and ci = bn ^ (K & ~bt). aS, which held S | bn, absorbs ci before aD takes
        // in aS. aS and ci are then replaced with bt ^ K and bt ^ K ^ S.
        cipherState.bt = cipherState.C ^ cipherState.aa;
        cipherState = this.a;
        cipherState.ci = cipherState.K & (cipherState.bt ^ -1);
        cipherState = this.a;
        cipherState.ci = cipherState.bn ^ cipherState.ci;
        cipherState = this.a;
        cipherState.aS = cipherState.ci ^ cipherState.aS;
        cipherState = this.a;
        cipherState.aD = cipherState.aS ^ cipherState.aD;
        cipherState = this.a;
        cipherState.aS = cipherState.bt ^ cipherState.K;
        cipherState = this.a;
        cipherState.ci = cipherState.aS ^ cipherState.S;
        cipherState = this.a;
        // bi takes in ci, aY takes in bi, and aY goes into d. The new d is used at once: bc loses
        // its d bits and aY is reused as d & H.
        cipherState.bi = cipherState.ci ^ cipherState.bi;
        cipherState = this.a;
        cipherState.aY = cipherState.bi ^ cipherState.aY;
        cipherState = this.a;
        cipherState.d = cipherState.aY ^ cipherState.d;
        cipherState = this.a;
        cipherState.bc = cipherState.bc & (cipherState.d ^ -1);
        cipherState = this.a;
        cipherState.aY = cipherState.d & cipherState.H;
        cipherState = this.a;
        // bz ^= bt, cd ^= bz, bF ^= cd and bo ^= bF, and bo then goes into f. Each XOR reads the
        // value written one step before, so this cascade has to run in exactly this order.
        cipherState.bz = cipherState.bt ^ cipherState.bz;
        cipherState = this.a;
        cipherState.cd = cipherState.bz ^ cipherState.cd;
        cipherState = this.a;
        cipherState.bF = cipherState.cd ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bo = cipherState.bF ^ cipherState.bo;
        cipherState = this.a;
        cipherState.f = cipherState.bo ^ cipherState.f;
        cipherState = this.a;
        // f and Z are paired into bo (f ^ Z), bF (f | Z), cd ((f | Z) & ~Z, which is f & ~Z), bz
        // (also f & ~Z), bi (Z & f) and ci = Z & ~bi, which is Z & ~f. With Z = 1100 and f = 1010,
        // bi = 1000 and ci = 0100.
        cipherState.bo = cipherState.f ^ cipherState.Z;
        cipherState = this.a;
        cipherState.bF = cipherState.f | cipherState.Z;
        cipherState = this.a;
        cipherState.cd = cipherState.bF & (cipherState.Z ^ -1);
        cipherState = this.a;
        cipherState.bz = cipherState.f & (cipherState.Z ^ -1);
        cipherState = this.a;
        cipherState.bi = cipherState.Z & cipherState.f;
        cipherState = this.a;
        cipherState.ci = cipherState.Z & (cipherState.bi ^ -1);
        cipherState = this.a;
        // bn = ax ^ (K & bt) goes into aO. g & aO XORed with aO gives aO & ~g, which is ORed with
        // ai, XORed with aD and absorbed into x. aB, still aj ^ F, then loses its x bits.
        cipherState.bn = cipherState.K & cipherState.bt;
        cipherState = this.a;
        cipherState.bn = cipherState.ax ^ cipherState.bn;
        cipherState = this.a;
        cipherState.aO = cipherState.bn ^ cipherState.aO;
        cipherState = this.a;
        cipherState.bn = cipherState.g & cipherState.aO;
        cipherState = this.a;
        cipherState.bn = cipherState.aO ^ cipherState.bn;
        cipherState = this.a;
        cipherState.bn = cipherState.ai | cipherState.bn;
        cipherState = this.a;
        cipherState.bn = cipherState.aD ^ cipherState.bn;
        cipherState = this.a;
        cipherState.x = cipherState.bn ^ cipherState.x;
        cipherState = this.a;
        cipherState.aB = cipherState.aB & (cipherState.x ^ -1);
        cipherState = this.a;
        // bn = bt ^ (K & ~bt) is bt | K. It is ORed with S, XORed with aS (bt ^ K) and added to
        // bq, then bq to bW, then bW to r. Each XOR reads the field just written, so bq must be
        // complete before bW reads it.
        cipherState.bn = cipherState.K & (cipherState.bt ^ -1);
        cipherState = this.a;
        cipherState.bn = cipherState.bt ^ cipherState.bn;
        cipherState = this.a;
        cipherState.bn = cipherState.S | cipherState.bn;
        cipherState = this.a;
        cipherState.bn = cipherState.aS ^ cipherState.bn;
        cipherState = this.a;
        cipherState.bq = cipherState.bn ^ cipherState.bq;
        cipherState = this.a;
        cipherState.bW = cipherState.bq ^ cipherState.bW;
        cipherState = this.a;
        cipherState.r = cipherState.bW ^ cipherState.r;
        cipherState = this.a;
        // bx = aE ^ (L & ~bx) is added to bv, and bv goes into e. The new e then drives the next
        // block with A, Q, ag and m.
        cipherState.bx = cipherState.L & (cipherState.bx ^ -1);
        cipherState = this.a;
        cipherState.bx = cipherState.aE ^ cipherState.bx;
        cipherState = this.a;
        cipherState.bv = cipherState.bx ^ cipherState.bv;
        cipherState = this.a;
        cipherState.e = cipherState.bv ^ cipherState.e;
        cipherState = this.a;
        // bT = m & ~(bX ^ (e | bT)), using bX's entry value before bX is redefined as A & e. After
        // that, bv = e & ~bX works out to e & ~A.
        cipherState.bT = cipherState.e | cipherState.bT;
        cipherState = this.a;
        cipherState.bT = cipherState.bX ^ cipherState.bT;
        cipherState = this.a;
        cipherState.bT = cipherState.m & (cipherState.bT ^ -1);
        cipherState = this.a;
        cipherState.bX = cipherState.A & cipherState.e;
        cipherState = this.a;
        cipherState.bv = cipherState.e & (cipherState.bX ^ -1);
        cipherState = this.a;
        // bx = bX ^ (Q | bv), aE = ag | bx and bW = ag | bv. av then absorbs bv before bv is
        // replaced by bv ^ Q, so av sees e & ~A.
        cipherState.bx = cipherState.Q | cipherState.bv;
        cipherState = this.a;
        cipherState.bx = cipherState.bX ^ cipherState.bx;
        cipherState = this.a;
        cipherState.aE = cipherState.ag | cipherState.bx;
        cipherState = this.a;
        cipherState.bW = cipherState.ag | cipherState.bv;
        cipherState = this.a;
        cipherState.av = cipherState.bv ^ cipherState.av;
        cipherState = this.a;
        cipherState.bv = cipherState.bv ^ cipherState.Q;
        cipherState = this.a;
        // Q | bX is computed three times. First it is XORed with e and used for aV. Then it is
        // XORed with bX, giving Q & ~bX, and ORed with ag. Finally it is stored in bn.
        cipherState.bq = cipherState.Q | cipherState.bX;
        cipherState = this.a;
        cipherState.bq = cipherState.e ^ cipherState.bq;
        cipherState = this.a;
        cipherState.aV = cipherState.bX ^ cipherState.aV;
        cipherState = this.a;
        cipherState.aV = cipherState.ag | cipherState.aV;
        cipherState = this.a;
        cipherState.aV = cipherState.bq ^ cipherState.aV;
        cipherState = this.a;
        cipherState.bq = cipherState.Q | cipherState.bX;
        cipherState = this.a;
        cipherState.bq = cipherState.bX ^ cipherState.bq;
        cipherState = this.a;
        cipherState.bq = cipherState.ag | cipherState.bq;
        cipherState = this.a;
        cipherState.bn = cipherState.Q | cipherState.bX;
        cipherState = this.a;
        // aS = m & ~(cc ^ (aX & e)), which uses aX and cc before they change. aX then loses its e
        // bits, takes in bH's entry value and is added to bT. cc is ORed with e and XORed with bm
        // before bm is reused as A & ~e.
        cipherState.aS = cipherState.aX & cipherState.e;
        cipherState = this.a;
        cipherState.aS = cipherState.cc ^ cipherState.aS;
        cipherState = this.a;
        cipherState.aS = cipherState.m & (cipherState.aS ^ -1);
        cipherState = this.a;
        cipherState.bt = cipherState.e & (cipherState.Q ^ -1);
        cipherState = this.a;
        cipherState.aD = cipherState.ag | cipherState.bt;
        cipherState = this.a;
        cipherState.aD = cipherState.bv ^ cipherState.aD;
        cipherState = this.a;
        cipherState.aX = cipherState.aX & (cipherState.e ^ -1);
        cipherState = this.a;
        cipherState.aX = cipherState.bH ^ cipherState.aX;
        cipherState = this.a;
        cipherState.bT = cipherState.aX ^ cipherState.bT;
        cipherState = this.a;
        cipherState.cc = cipherState.e | cipherState.cc;
        cipherState = this.a;
        cipherState.cc = cipherState.bm ^ cipherState.cc;
        cipherState = this.a;
        cipherState.bm = cipherState.A & (cipherState.e ^ -1);
        cipherState = this.a;
        // aZ = bQ ^ (e | aZ) is added to aS. bE keeps its e bits and takes in bH before bH is
        // redefined as A ^ e, which then feeds bn, aZ and aX.
        cipherState.aZ = cipherState.e | cipherState.aZ;
        cipherState = this.a;
        cipherState.aZ = cipherState.bQ ^ cipherState.aZ;
        cipherState = this.a;
        cipherState.aS = cipherState.aZ ^ cipherState.aS;
        cipherState = this.a;
        cipherState.bE = cipherState.bE & cipherState.e;
        cipherState = this.a;
        cipherState.bE = cipherState.bH ^ cipherState.bE;
        cipherState = this.a;
        cipherState.bH = cipherState.A ^ cipherState.e;
        cipherState = this.a;
        cipherState.bn = cipherState.bH ^ cipherState.bn;
        cipherState = this.a;
        cipherState.bn = cipherState.bn & (cipherState.ag ^ -1);
        cipherState = this.a;
        // aZ and the second aX both get bH & ~Q. Between them, aX = bm ^ (Q | bH) is folded into
        // au. With bm = A & ~e and bH = A ^ e, Q | bH covers every bit of bm, so that XOR clears
        // bm's bits rather than setting them.
        cipherState.aZ = cipherState.bH & (cipherState.Q ^ -1);
        cipherState = this.a;
        cipherState.aX = cipherState.Q | cipherState.bH;
        cipherState = this.a;
        cipherState.aX = cipherState.bm ^ cipherState.aX;
        cipherState = this.a;
        cipherState.au = cipherState.aX ^ cipherState.au;
        cipherState = this.a;
        cipherState.aX = cipherState.bH & (cipherState.Q ^ -1);
        cipherState = this.a;
        cipherState.aX = cipherState.A ^ cipherState.aX;
        cipherState = this.a;
        // aU loses its e bits, takes in bQ, keeps only its m bits and takes in cc. It then splits:
        // cc = bT ^ (ag & ~aU) goes into al, and aU = bT ^ (aU & ~ag) goes into ab. cc must be
        // taken before aU is narrowed.
        cipherState.aU = cipherState.aU & (cipherState.e ^ -1);
        cipherState = this.a;
        cipherState.aU = cipherState.bQ ^ cipherState.aU;
        cipherState = this.a;
        cipherState.aU = cipherState.m & cipherState.aU;
        cipherState = this.a;
        cipherState.aU = cipherState.cc ^ cipherState.aU;
        cipherState = this.a;
        cipherState.cc = cipherState.ag & (cipherState.aU ^ -1);
        cipherState = this.a;
        cipherState.cc = cipherState.bT ^ cipherState.cc;
        cipherState = this.a;
        cipherState.al = cipherState.cc ^ cipherState.al;
        cipherState = this.a;
        cipherState.aU = cipherState.aU & (cipherState.ag ^ -1);
        cipherState = this.a;
        cipherState.aU = cipherState.bT ^ cipherState.aU;
        cipherState = this.a;
        cipherState.ab = cipherState.aU ^ cipherState.ab;
        cipherState = this.a;
        // aU, bT and cc all get ab | D here. cc then becomes D ^ (ab | D), which equals ab & ~D:
        // ab = 1100 and D = 1010 give 1110, and then 0100. bQ takes D ^ ab.
        cipherState.aU = cipherState.ab | cipherState.D;
        cipherState = this.a;
        cipherState.bT = cipherState.ab | cipherState.D;
        cipherState = this.a;
        cipherState.cc = cipherState.ab | cipherState.D;
        cipherState = this.a;
        cipherState.cc = cipherState.D ^ cipherState.cc;
        cipherState = this.a;
        cipherState.bQ = cipherState.D ^ cipherState.ab;
        cipherState = this.a;
        // aW = bE ^ (m & (cg ^ (aW & ~e))) uses cg's entry value, before cg is redefined from d
        // and J. bE = aS ^ (ag | aW) then goes into J, while aW keeps its value.
        cipherState.aW = cipherState.aW & (cipherState.e ^ -1);
        cipherState = this.a;
        cipherState.aW = cipherState.cg ^ cipherState.aW;
        cipherState = this.a;
        cipherState.aW = cipherState.m & cipherState.aW;
        cipherState = this.a;
        cipherState.aW = cipherState.bE ^ cipherState.aW;
        cipherState = this.a;
        cipherState.bE = cipherState.ag | cipherState.aW;
        cipherState = this.a;
        cipherState.bE = cipherState.aS ^ cipherState.bE;
        cipherState = this.a;
        cipherState.J = cipherState.bE ^ cipherState.J;
        cipherState = this.a;
        // J and d combine into bE (d & ~J), cg (d & ~bE, which is d & J), bm (J & d), bv (J & ~d),
        // aO (d | bv, which is d | J), aN (J ^ d) and ch (J | d). aJ and bw both keep the bits of
        // l outside ch, and cf keeps ch & l.
        cipherState.bE = cipherState.d & (cipherState.J ^ -1);
        cipherState = this.a;
        cipherState.cg = cipherState.d & (cipherState.bE ^ -1);
        cipherState = this.a;
        cipherState.bm = cipherState.J & cipherState.d;
        cipherState = this.a;
        cipherState.bv = cipherState.J & (cipherState.d ^ -1);
        cipherState = this.a;
        cipherState.aO = cipherState.d | cipherState.bv;
        cipherState = this.a;
        cipherState.ax = cipherState.bv & cipherState.l;
        cipherState = this.a;
        cipherState.be = cipherState.bv & cipherState.l;
        cipherState = this.a;
        cipherState.aN = cipherState.J ^ cipherState.d;
        cipherState = this.a;
        cipherState.ch = cipherState.J | cipherState.d;
        cipherState = this.a;
        cipherState.aJ = cipherState.l & (cipherState.ch ^ -1);
        cipherState = this.a;
        cipherState.bw = cipherState.l & (cipherState.ch ^ -1);
        cipherState = this.a;
        cipherState.cf = cipherState.ch & cipherState.l;
        cipherState = this.a;
        // aW, still as it was built before J was updated, is narrowed to its ag bits and XORed
        // with aS before going into X. It is then reused for several products of e, Q and A.
        cipherState.aW = cipherState.aW & cipherState.ag;
        cipherState = this.a;
        cipherState.aW = cipherState.aS ^ cipherState.aW;
        cipherState = this.a;
        cipherState.X = cipherState.aW ^ cipherState.X;
        cipherState = this.a;
        // aW = bH ^ (e & ~Q), with bH = A ^ e, goes into bq. aW is then reset to e & ~A, and both
        // aS and bZ start from aW & ~Q.
        cipherState.aW = cipherState.e & (cipherState.Q ^ -1);
        cipherState = this.a;
        cipherState.aW = cipherState.bH ^ cipherState.aW;
        cipherState = this.a;
        cipherState.bq = cipherState.aW ^ cipherState.bq;
        cipherState = this.a;
        cipherState.aW = cipherState.e & (cipherState.A ^ -1);
        cipherState = this.a;
        cipherState.aS = cipherState.aW & (cipherState.Q ^ -1);
        cipherState = this.a;
        cipherState.aS = cipherState.bX ^ cipherState.aS;
        cipherState = this.a;
        // bZ = aW ^ (aW & ~Q) is aW & Q, which is added to bn. aW itself then loses its Q bits,
        // takes in bH and goes into aE.
        cipherState.bZ = cipherState.aW & (cipherState.Q ^ -1);
        cipherState = this.a;
        cipherState.bZ = cipherState.aW ^ cipherState.bZ;
        cipherState = this.a;
        cipherState.bn = cipherState.bZ ^ cipherState.bn;
        cipherState = this.a;
        cipherState.aW = cipherState.aW & (cipherState.Q ^ -1);
        cipherState = this.a;
        cipherState.aW = cipherState.bH ^ cipherState.aW;
        cipherState = this.a;
        cipherState.aE = cipherState.aW ^ cipherState.aE;
        cipherState = this.a;
        cipherState.aW = cipherState.e & (cipherState.Q ^ -1);
        cipherState = this.a;
        cipherState.aW = cipherState.bX ^ cipherState.aW;
        cipherState = this.a;
        cipherState.aW = cipherState.aW & (cipherState.ag ^ -1);
        cipherState = this.a;
        // bX is widened to e | A. bH = bX ^ (bX & ~Q) = bX & Q, is kept where ag is set and
        // combined with bt, which holds e & ~Q. bt is then reused as bX ^ (Q | bX) = Q & ~bX.
        cipherState.bX = cipherState.e | cipherState.A;
        cipherState = this.a;
        cipherState.aW = cipherState.bX ^ cipherState.aW;
        cipherState = this.a;
        cipherState.bH = cipherState.bX & (cipherState.Q ^ -1);
        cipherState = this.a;
        cipherState.bH = cipherState.bX ^ cipherState.bH;
        cipherState = this.a;
        cipherState.bH = cipherState.ag & cipherState.bH;
        cipherState = this.a;
        cipherState.bH = cipherState.bt ^ cipherState.bH;
        cipherState = this.a;
        cipherState.bt = cipherState.Q | cipherState.bX;
        cipherState = this.a;
        cipherState.bt = cipherState.bX ^ cipherState.bt;
        cipherState = this.a;
        cipherState.bZ = cipherState.ag | cipherState.bt;
        cipherState = this.a;
        cipherState.bZ = cipherState.bx ^ cipherState.bZ;
        cipherState = this.a;
        cipherState.bW = cipherState.bt ^ cipherState.bW;
        cipherState = this.a;
        cipherState.bx = cipherState.bt & cipherState.ag;
        cipherState = this.a;
        // bC = bX & ~e, which is A & ~e, goes into aH and bx; afterwards it is ORed with ag and
        // XORed with bt. aZ takes in bX, is ORed with ag and XORed with av.
        cipherState.bC = cipherState.bX & (cipherState.e ^ -1);
        cipherState = this.a;
        cipherState.aH = cipherState.bC ^ cipherState.aH;
        cipherState = this.a;
        cipherState.bx = cipherState.bC ^ cipherState.bx;
        cipherState = this.a;
        cipherState.bC = cipherState.ag | cipherState.bC;
        cipherState = this.a;
        cipherState.bC = cipherState.bt ^ cipherState.bC;
        cipherState = this.a;
        cipherState.aZ = cipherState.bX ^ cipherState.aZ;
        cipherState = this.a;
        cipherState.aZ = cipherState.ag | cipherState.aZ;
        cipherState = this.a;
        cipherState.aZ = cipherState.av ^ cipherState.aZ;
        cipherState = this.a;
        // aP = aK ^ (L & ~aP) goes into aw, and aw into c. The new c, with O, y, G and k, then
        // fills a block of products for bs, bX, bt, bh, bg, aP, bd, aA, bl, bB, aR, bk, ar, as,
        // bP, n, ap, aL and aK.
        cipherState.aP = cipherState.L & (cipherState.aP ^ -1);
        cipherState = this.a;
        cipherState.aP = cipherState.aK ^ cipherState.aP;
        cipherState = this.a;
        cipherState.aw = cipherState.aP ^ cipherState.aw;
        cipherState = this.a;
        cipherState.c = cipherState.aw ^ cipherState.c;
        cipherState = this.a;
        // aw = c ^ (A & ~c) equals c | A: with c = 1100 and A = 1010, A & ~c = 0010, giving 1110.
        // aw keeps this value until bj reads it among the I_2 steps.
        cipherState.aw = cipherState.A & (cipherState.c ^ -1);
        cipherState = this.a;
        cipherState.aw = cipherState.c ^ cipherState.aw;
        cipherState = this.a;
        cipherState.aP = cipherState.c & (cipherState.O ^ -1);
        cipherState = this.a;
        cipherState.aK = cipherState.c ^ cipherState.O;
        cipherState = this.a;
        // av = c & ~y feeds bX (av & ~O) and bs, which takes it in and becomes the G bits where bs
        // is zero. av is then reused as c & ~k.
        cipherState.av = cipherState.c & (cipherState.y ^ -1);
        cipherState = this.a;
        cipherState.bX = cipherState.av & (cipherState.O ^ -1);
        cipherState = this.a;
        cipherState.bs = cipherState.av ^ cipherState.bs;
        cipherState = this.a;
        cipherState.bs = cipherState.G & (cipherState.bs ^ -1);
        cipherState = this.a;
        cipherState.av = cipherState.c & (cipherState.k ^ -1);
        cipherState = this.a;
        cipherState.bt = cipherState.O | cipherState.c;
        cipherState = this.a;
        // bI = y & c is the start of aL, bX, bt and bU. bU = c & ~bI equals c & ~y, and from it
        // comes bh = O | bU. bg must be taken from that before bh is widened by G, since both read
        // the same bh.
        cipherState.bI = cipherState.y & cipherState.c;
        cipherState = this.a;
        cipherState.aL = cipherState.bI & (cipherState.O ^ -1);
        cipherState = this.a;
        cipherState.bX = cipherState.bI ^ cipherState.bX;
        cipherState = this.a;
        cipherState.bX = cipherState.G | cipherState.bX;
        cipherState = this.a;
        cipherState.bt = cipherState.bI ^ cipherState.bt;
        cipherState = this.a;
        cipherState.bt = cipherState.bt ^ cipherState.G;
        cipherState = this.a;
        cipherState.bU = cipherState.c & (cipherState.bI ^ -1);
        cipherState = this.a;
        cipherState.bh = cipherState.O | cipherState.bU;
        cipherState = this.a;
        cipherState.bg = cipherState.bh & (cipherState.G ^ -1);
        cipherState = this.a;
        cipherState.bh = cipherState.bh | cipherState.G;
        cipherState = this.a;
        cipherState.aP = cipherState.bU ^ cipherState.aP;
        cipherState = this.a;
        cipherState.bd = cipherState.bI & (cipherState.G ^ -1);
        cipherState = this.a;
        cipherState.aA = cipherState.c & (cipherState.G ^ -1);
        cipherState = this.a;
        // bk = y & ~c feeds bl and bB, which both start as bk & ~O. bB becomes c ^ that, masked by
        // G and XORed with bU. aR, still y & ~O, takes in bk and loses its G bits.
        cipherState.bk = cipherState.y & (cipherState.c ^ -1);
        cipherState = this.a;
        cipherState.bl = cipherState.bk & (cipherState.O ^ -1);
        cipherState = this.a;
        cipherState.bB = cipherState.bk & (cipherState.O ^ -1);
        cipherState = this.a;
        cipherState.bB = cipherState.c ^ cipherState.bB;
        cipherState = this.a;
        cipherState.bB = cipherState.G & cipherState.bB;
        cipherState = this.a;
        cipherState.bB = cipherState.bU ^ cipherState.bB;
        cipherState = this.a;
        cipherState.aR = cipherState.bk ^ cipherState.aR;
        cipherState = this.a;
        cipherState.aR = cipherState.aR & (cipherState.G ^ -1);
        cipherState = this.a;
        // bk is redefined as y | c. bl XORs it with its earlier value, y & ~c & ~O, and adds the
        // result to aA. bl is then rebuilt as bk ^ ((bI ^ (O | bk)) | G). bk is widened by O for
        // bs and bd, and then by G.
        cipherState.bk = cipherState.y | cipherState.c;
        cipherState = this.a;
        cipherState.bl = cipherState.bk ^ cipherState.bl;
        cipherState = this.a;
        cipherState.aA = cipherState.bl ^ cipherState.aA;
        cipherState = this.a;
        cipherState.bl = cipherState.O | cipherState.bk;
        cipherState = this.a;
        cipherState.bl = cipherState.bI ^ cipherState.bl;
        cipherState = this.a;
        cipherState.bl = cipherState.bl | cipherState.G;
        cipherState = this.a;
        cipherState.bl = cipherState.bk ^ cipherState.bl;
        cipherState = this.a;
        cipherState.bk = cipherState.O | cipherState.bk;
        cipherState = this.a;
        cipherState.bs = cipherState.bk ^ cipherState.bs;
        cipherState = this.a;
        cipherState.bd = cipherState.bk ^ cipherState.bd;
        cipherState = this.a;
        cipherState.bk = cipherState.bk | cipherState.G;
        cipherState = this.a;
        // bI is reused as c & ~O, and ar reads aK while aK still holds c ^ O. aK then becomes y ^
        // c, from which as, bP, n, ap, aR, aL, bX and bg are finished. Last, aK becomes y ^ c ^ O
        // and is added to bg.
        cipherState.bI = cipherState.c & (cipherState.O ^ -1);
        cipherState = this.a;
        cipherState.ar = cipherState.bI & (cipherState.G ^ -1);
        cipherState = this.a;
        cipherState.ar = cipherState.aK ^ cipherState.ar;
        cipherState = this.a;
        cipherState.aK = cipherState.y ^ cipherState.c;
        cipherState = this.a;
        cipherState.as = cipherState.O | cipherState.aK;
        cipherState = this.a;
        cipherState.as = cipherState.as | cipherState.G;
        cipherState = this.a;
        cipherState.bP = cipherState.O | cipherState.aK;
        cipherState = this.a;
        cipherState.bP = cipherState.c ^ cipherState.bP;
        cipherState = this.a;
        cipherState.as = cipherState.bP ^ cipherState.as;
        cipherState = this.a;
        cipherState.n = cipherState.aK ^ cipherState.n;
        cipherState = this.a;
        cipherState.bk = cipherState.n ^ cipherState.bk;
        cipherState = this.a;
        cipherState.n = cipherState.aK & (cipherState.O ^ -1);
        cipherState = this.a;
        cipherState.n = cipherState.G & cipherState.n;
        cipherState = this.a;
        cipherState.n = cipherState.bI ^ cipherState.n;
        cipherState = this.a;
        cipherState.ap = cipherState.aK ^ cipherState.ap;
        cipherState = this.a;
        cipherState.aR = cipherState.ap ^ cipherState.aR;
        cipherState = this.a;
        cipherState.aL = cipherState.aK ^ cipherState.aL;
        cipherState = this.a;
        cipherState.bX = cipherState.aL ^ cipherState.bX;
        cipherState = this.a;
        cipherState.aK = cipherState.aK ^ cipherState.O;
        cipherState = this.a;
        cipherState.bg = cipherState.aK ^ cipherState.bg;
        cipherState = this.a;
        // bj = bD ^ (bj & ~L) uses bD's entry value. bA = bK ^ (bj & ~bA), and s ^ (ah & bA) goes
        // into I_2, which drives the next block with A, c, k, Y, aI and bb.
        cipherState.bj = cipherState.bj & (cipherState.L ^ -1);
        cipherState = this.a;
        cipherState.bj = cipherState.bD ^ cipherState.bj;
        cipherState = this.a;
        cipherState.bA = cipherState.bj & (cipherState.bA ^ -1);
        cipherState = this.a;
        cipherState.bA = cipherState.bK ^ cipherState.bA;
        cipherState = this.a;
        cipherState.bK = cipherState.ah & cipherState.bA;
        cipherState = this.a;
        cipherState.bK = cipherState.s ^ cipherState.bK;
        cipherState = this.a;
        cipherState.I_2 = cipherState.bK ^ cipherState.I_2;
        cipherState = this.a;
        // aZ = aH ^ (I_2 | aZ), and bC becomes the Y bits where bx ^ (bC & ~I_2) is zero. bx is
        // then reused for A & I_2, and aH for that without its k bits.
        cipherState.aZ = cipherState.I_2 | cipherState.aZ;
        cipherState = this.a;
        cipherState.aZ = cipherState.aH ^ cipherState.aZ;
        cipherState = this.a;
        cipherState.bC = cipherState.bC & (cipherState.I_2 ^ -1);
        cipherState = this.a;
        cipherState.bC = cipherState.bx ^ cipherState.bC;
        cipherState = this.a;
        cipherState.bC = cipherState.Y & (cipherState.bC ^ -1);
        cipherState = this.a;
        cipherState.bx = cipherState.A & cipherState.I_2;
        cipherState = this.a;
        cipherState.aH = cipherState.bx & (cipherState.k ^ -1);
        cipherState = this.a;
        // bK = I_2 | c, and bD = bK & ~c, which is I_2 & ~c. aK, aL and bD each get A & ~bD. bD is
        // overwritten last, so the first two copies see the unmasked I_2 & ~c.
        cipherState.bK = cipherState.I_2 | cipherState.c;
        cipherState = this.a;
        cipherState.bj = cipherState.bK | cipherState.k;
        cipherState = this.a;
        cipherState.bD = cipherState.bK & (cipherState.c ^ -1);
        cipherState = this.a;
        cipherState.aK = cipherState.A & (cipherState.bD ^ -1);
        cipherState = this.a;
        cipherState.aL = cipherState.A & (cipherState.bD ^ -1);
        cipherState = this.a;
        cipherState.bD = cipherState.A & (cipherState.bD ^ -1);
        cipherState = this.a;
        cipherState.bD = cipherState.c ^ cipherState.bD;
        cipherState = this.a;
        cipherState.bD = cipherState.bD & (cipherState.k ^ -1);
        cipherState = this.a;
        cipherState.ap = cipherState.A & (cipherState.bK ^ -1);
        cipherState = this.a;
        cipherState.ap = cipherState.k | cipherState.ap;
        cipherState = this.a;
        // bI = c & I_2 feeds aL, cb and at. cb = c & ~bI is c & ~I_2, and at = bI ^ (A & bI) is bI
        // & ~A, which is then added into bj.
        cipherState.bI = cipherState.c & cipherState.I_2;
        cipherState = this.a;
        cipherState.aL = cipherState.bI ^ cipherState.aL;
        cipherState = this.a;
        cipherState.bP = cipherState.aL & (cipherState.k ^ -1);
        cipherState = this.a;
        cipherState.cb = cipherState.c & (cipherState.bI ^ -1);
        cipherState = this.a;
        cipherState.at = cipherState.A & cipherState.bI;
        cipherState = this.a;
        cipherState.at = cipherState.bI ^ cipherState.at;
        cipherState = this.a;
        cipherState.bj = cipherState.at ^ cipherState.bj;
        cipherState = this.a;
        // bW loses its I_2 bits, takes in aD, becomes the Y bits where it is zero, takes in aZ,
        // and is absorbed by V. bW is reused right after as V & an.
        cipherState.bW = cipherState.bW & (cipherState.I_2 ^ -1);
        cipherState = this.a;
        cipherState.bW = cipherState.aD ^ cipherState.bW;
        cipherState = this.a;
        cipherState.bW = cipherState.Y & (cipherState.bW ^ -1);
        cipherState = this.a;
        cipherState.bW = cipherState.aZ ^ cipherState.bW;
        cipherState = this.a;
        cipherState.V = cipherState.bW ^ cipherState.V;
        cipherState = this.a;
        cipherState.bW = cipherState.V & cipherState.an;
        cipherState = this.a;
        // aX, bH, aZ, aH and bj are combined with aI and bb in a similar way. aI & x or aI & ~x
        // picks out aI bits. bb either clears bits, as in x & ~bb, or sets them, as in x | bb.
        cipherState.aX = cipherState.aX & (cipherState.I_2 ^ -1);
        cipherState = this.a;
        cipherState.aX = cipherState.bH ^ cipherState.aX;
        cipherState = this.a;
        cipherState.aX = cipherState.Y & (cipherState.aX ^ -1);
        cipherState = this.a;
        cipherState.bH = cipherState.I_2 & (cipherState.c ^ -1);
        cipherState = this.a;
        cipherState.aZ = cipherState.A & cipherState.bH;
        cipherState = this.a;
        cipherState.aZ = cipherState.bI ^ cipherState.aZ;
        cipherState = this.a;
        cipherState.aH = cipherState.aZ ^ cipherState.aH;
        cipherState = this.a;
        cipherState.aH = cipherState.aI & cipherState.aH;
        cipherState = this.a;
        cipherState.aH = cipherState.bj ^ cipherState.aH;
        cipherState = this.a;
        cipherState.aH = cipherState.aH & (cipherState.bb ^ -1);
        cipherState = this.a;
        cipherState.aZ = cipherState.aI & cipherState.aZ;
        cipherState = this.a;
        cipherState.bj = cipherState.A & cipherState.bH;
        cipherState = this.a;
        cipherState.bj = cipherState.bK ^ cipherState.bj;
        cipherState = this.a;
        cipherState.bj = cipherState.bj | cipherState.k;
        cipherState = this.a;
        cipherState.bj = cipherState.aw ^ cipherState.bj;
        cipherState = this.a;
        cipherState.bj = cipherState.aI & (cipherState.bj ^ -1);
        cipherState = this.a;
        // aS = bq ^ (I_2 | aS) is added to aX, and aX goes into v. f and v then give aX = f ^ v.
        // aS and aX both get D & ~aX, and bq = f ^ (v & ~f), which is f | v.
        cipherState.aS = cipherState.I_2 | cipherState.aS;
        cipherState = this.a;
        cipherState.aS = cipherState.bq ^ cipherState.aS;
        cipherState = this.a;
        cipherState.aX = cipherState.aS ^ cipherState.aX;
        cipherState = this.a;
        cipherState.v = cipherState.aX ^ cipherState.v;
        cipherState = this.a;
        cipherState.aX = cipherState.f ^ cipherState.v;
        cipherState = this.a;
        cipherState.aS = cipherState.D & (cipherState.aX ^ -1);
        cipherState = this.a;
        cipherState.aX = cipherState.D & (cipherState.aX ^ -1);
        cipherState = this.a;
        cipherState.bq = cipherState.v & (cipherState.f ^ -1);
        cipherState = this.a;
        cipherState.bq = cipherState.f ^ cipherState.bq;
        cipherState = this.a;
        // aw = bI ^ (A & ~I_2) is used by bP before aw is recomputed from the same A & ~I_2, this
        // time with c, ~k, aL and aI.
        cipherState.aw = cipherState.A & (cipherState.I_2 ^ -1);
        cipherState = this.a;
        cipherState.aw = cipherState.bI ^ cipherState.aw;
        cipherState = this.a;
        cipherState.bP = cipherState.aw ^ cipherState.bP;
        cipherState = this.a;
        cipherState.bP = cipherState.aI & (cipherState.bP ^ -1);
        cipherState = this.a;
        cipherState.aw = cipherState.A & (cipherState.I_2 ^ -1);
        cipherState = this.a;
        cipherState.aw = cipherState.c ^ cipherState.aw;
        cipherState = this.a;
        cipherState.aw = cipherState.aw & (cipherState.k ^ -1);
        cipherState = this.a;
        cipherState.aw = cipherState.aL ^ cipherState.aw;
        cipherState = this.a;
        cipherState.aw = cipherState.aI & cipherState.aw;
        cipherState = this.a;
        // aL = c & ~I_2 feeds bI and bK, and bK = aL ^ A is shared by aD, bx and av. aL is later
        // narrowed to A & aL and XORed into bI.
        cipherState.aL = cipherState.c & (cipherState.I_2 ^ -1);
        cipherState = this.a;
        cipherState.bI = cipherState.A & cipherState.aL;
        cipherState = this.a;
        cipherState.bI = cipherState.I_2 ^ cipherState.bI;
        cipherState = this.a;
        cipherState.bI = cipherState.bI | cipherState.k;
        cipherState = this.a;
        cipherState.bK = cipherState.aL ^ cipherState.A;
        cipherState = this.a;
        cipherState.aD = cipherState.k & cipherState.bK;
        cipherState = this.a;
        cipherState.aD = cipherState.bx ^ cipherState.aD;
        cipherState = this.a;
        cipherState.aD = cipherState.aI & cipherState.aD;
        cipherState = this.a;
        cipherState.bx = cipherState.bK & (cipherState.k ^ -1);
        cipherState = this.a;
        cipherState.av = cipherState.bK ^ cipherState.av;
        cipherState = this.a;
        cipherState.aw = cipherState.av ^ cipherState.aw;
        cipherState = this.a;
        cipherState.aw = cipherState.aw & (cipherState.bb ^ -1);
        cipherState = this.a;
        cipherState.aL = cipherState.A & cipherState.aL;
        cipherState = this.a;
        cipherState.bI = cipherState.aL ^ cipherState.bI;
        cipherState = this.a;
        cipherState.bI = cipherState.aI & cipherState.bI;
        cipherState = this.a;
        // aL becomes I_2 ^ c here and keeps that value until the A & aL step near the end. It
        // feeds av and bx here and is later combined with aK and k.
        cipherState.aL = cipherState.I_2 ^ cipherState.c;
        cipherState = this.a;
        cipherState.av = cipherState.A & (cipherState.aL ^ -1);
        cipherState = this.a;
        cipherState.av = cipherState.bH ^ cipherState.av;
        cipherState = this.a;
        cipherState.av = cipherState.k & cipherState.av;
        cipherState = this.a;
        cipherState.av = cipherState.at ^ cipherState.av;
        cipherState = this.a;
        cipherState.av = cipherState.aI & (cipherState.av ^ -1);
        cipherState = this.a;
        cipherState.bx = cipherState.aL ^ cipherState.bx;
        cipherState = this.a;
        cipherState.aD = cipherState.bx ^ cipherState.aD;
        cipherState = this.a;
        cipherState.aD = cipherState.aD | cipherState.bb;
        cipherState = this.a;
        // bx = aL ^ k is added into bP, bP into aw, and aw into N. N is then the main mask of a
        // long block with F, V, al, aj, an, x, aT, bL, bM, az, ad and bV.
        cipherState.bx = cipherState.aL ^ cipherState.k;
        cipherState = this.a;
        cipherState.bP = cipherState.bx ^ cipherState.bP;
        cipherState = this.a;
        cipherState.aw = cipherState.bP ^ cipherState.aw;
        cipherState = this.a;
        cipherState.N = cipherState.aw ^ cipherState.N;
        cipherState = this.a;
        // aw = (N | F) & ~V. bP = F & ~N goes into bW, which then becomes the al bits where bW is
        // zero. bP is then rebuilt as an ^ (N | F), and its V bits are stored in both bx and bP.
        cipherState.aw = cipherState.N | cipherState.F;
        cipherState = this.a;
        cipherState.aw = cipherState.aw & (cipherState.V ^ -1);
        cipherState = this.a;
        cipherState.bP = cipherState.F & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.bW = cipherState.bP ^ cipherState.bW;
        cipherState = this.a;
        cipherState.bW = cipherState.al & (cipherState.bW ^ -1);
        cipherState = this.a;
        cipherState.bP = cipherState.N | cipherState.F;
        cipherState = this.a;
        cipherState.bP = cipherState.an ^ cipherState.bP;
        cipherState = this.a;
        cipherState.bx = cipherState.bP & cipherState.V;
        cipherState = this.a;
        cipherState.bP = cipherState.bP & cipherState.V;
        cipherState = this.a;
        cipherState.at = cipherState.N | cipherState.F;
        cipherState = this.a;
        cipherState.at = cipherState.bV ^ cipherState.at;
        cipherState = this.a;
        cipherState.bH = cipherState.V & (cipherState.at ^ -1);
        cipherState = this.a;
        // bG = F ^ (N | bG), using bG = F ^ ad from the F-and-ad block. by = aj ^ (aj & ~N), which
        // is aj & N, then feeds ce (by & ~F) and aQ (by & ~x).
        cipherState.bG = cipherState.N | cipherState.bG;
        cipherState = this.a;
        cipherState.bG = cipherState.F ^ cipherState.bG;
        cipherState = this.a;
        cipherState.by = cipherState.aj & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.by = cipherState.aj ^ cipherState.by;
        cipherState = this.a;
        cipherState.ce = cipherState.by & (cipherState.F ^ -1);
        cipherState = this.a;
        cipherState.aQ = cipherState.by & (cipherState.x ^ -1);
        cipherState = this.a;
        cipherState.aq = cipherState.an & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.aq = cipherState.aT ^ cipherState.aq;
        cipherState = this.a;
        cipherState.bP = cipherState.aq ^ cipherState.bP;
        cipherState = this.a;
        cipherState.bP = cipherState.al & (cipherState.bP ^ -1);
        cipherState = this.a;
        // aq = aj ^ (N | aj) = N & ~aj. Both ay and aq then take aq & F, so they start out equal.
        cipherState.aq = cipherState.N | cipherState.aj;
        cipherState = this.a;
        cipherState.aq = cipherState.aj ^ cipherState.aq;
        cipherState = this.a;
        cipherState.ay = cipherState.aq & cipherState.F;
        cipherState = this.a;
        cipherState.aq = cipherState.aq & cipherState.F;
        cipherState = this.a;
        // am = N | bL leads to aC = at ^ (V | am), which is added to bW, and to bx = al & ~(am ^
        // bx). bL is then widened by N and XORed with an.
        cipherState.am = cipherState.N | cipherState.bL;
        cipherState = this.a;
        cipherState.aC = cipherState.V | cipherState.am;
        cipherState = this.a;
        cipherState.aC = cipherState.at ^ cipherState.aC;
        cipherState = this.a;
        cipherState.bW = cipherState.aC ^ cipherState.bW;
        cipherState = this.a;
        cipherState.bx = cipherState.am ^ cipherState.bx;
        cipherState = this.a;
        cipherState.bx = cipherState.al & (cipherState.bx ^ -1);
        cipherState = this.a;
        cipherState.bL = cipherState.N | cipherState.bL;
        cipherState = this.a;
        cipherState.bL = cipherState.an ^ cipherState.bL;
        cipherState = this.a;
        cipherState.bH = cipherState.bL ^ cipherState.bH;
        cipherState = this.a;
        // am = F & ~N is XORed with bM, which still holds ad & ~F, loses its V bits, takes in bL,
        // and is kept only where al is set.
        cipherState.am = cipherState.F & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.am = cipherState.bM ^ cipherState.am;
        cipherState = this.a;
        cipherState.am = cipherState.am & (cipherState.V ^ -1);
        cipherState = this.a;
        cipherState.am = cipherState.bL ^ cipherState.am;
        cipherState = this.a;
        cipherState.am = cipherState.al & cipherState.am;
        cipherState = this.a;
        // aC = ad ^ (az & ~N) goes into aw and then bP. aw is then reused as az & ~N on its own.
        cipherState.aC = cipherState.az & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.aC = cipherState.ad ^ cipherState.aC;
        cipherState = this.a;
        cipherState.aw = cipherState.aC ^ cipherState.aw;
        cipherState = this.a;
        cipherState.bP = cipherState.aw ^ cipherState.bP;
        cipherState = this.a;
        cipherState.aw = cipherState.az & (cipherState.N ^ -1);
        cipherState = this.a;
        // at = x | (F & ~(N | aj)). bu = N | an, and ae = bu ^ (V & ~(bV ^ (N | aT))) is added to
        // am.
        cipherState.at = cipherState.N | cipherState.aj;
        cipherState = this.a;
        cipherState.at = cipherState.F & (cipherState.at ^ -1);
        cipherState = this.a;
        cipherState.at = cipherState.x | cipherState.at;
        cipherState = this.a;
        cipherState.bu = cipherState.N | cipherState.an;
        cipherState = this.a;
        cipherState.ae = cipherState.N | cipherState.aT;
        cipherState = this.a;
        cipherState.ae = cipherState.bV ^ cipherState.ae;
        cipherState = this.a;
        cipherState.ae = cipherState.V & (cipherState.ae ^ -1);
        cipherState = this.a;
        cipherState.ae = cipherState.bu ^ cipherState.ae;
        cipherState = this.a;
        cipherState.am = cipherState.ae ^ cipherState.am;
        cipherState = this.a;
        // an = V & (an ^ N). ae = aT ^ (N | aT), which is N & ~aT, is added to an, and the sum
        // keeps only its al bits. bu is reused as bL ^ (ae & ~V) and added to bx.
        cipherState.an = cipherState.an ^ cipherState.N;
        cipherState = this.a;
        cipherState.an = cipherState.an & cipherState.V;
        cipherState = this.a;
        cipherState.ae = cipherState.N | cipherState.aT;
        cipherState = this.a;
        cipherState.ae = cipherState.aT ^ cipherState.ae;
        cipherState = this.a;
        cipherState.an = cipherState.ae ^ cipherState.an;
        cipherState = this.a;
        cipherState.an = cipherState.al & cipherState.an;
        cipherState = this.a;
        cipherState.bu = cipherState.ae & (cipherState.V ^ -1);
        cipherState = this.a;
        cipherState.bu = cipherState.bL ^ cipherState.bu;
        cipherState = this.a;
        cipherState.bx = cipherState.bu ^ cipherState.bx;
        cipherState = this.a;
        // az = bV ^ (az & ~N), then bV = bG ^ (V & ~az). bG is reused as aC ^ (V & ~(N | ad)) and
        // added into an.
        cipherState.az = cipherState.az & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.az = cipherState.bV ^ cipherState.az;
        cipherState = this.a;
        cipherState.bV = cipherState.V & (cipherState.az ^ -1);
        cipherState = this.a;
        cipherState.bV = cipherState.bG ^ cipherState.bV;
        cipherState = this.a;
        cipherState.bG = cipherState.N | cipherState.ad;
        cipherState = this.a;
        cipherState.bG = cipherState.V & (cipherState.bG ^ -1);
        cipherState = this.a;
        cipherState.bG = cipherState.aC ^ cipherState.bG;
        cipherState = this.a;
        cipherState.an = cipherState.bG ^ cipherState.an;
        cipherState = this.a;
        // bG takes N | aj here. aC = bV ^ (al & ~(aw ^ (V & ~N))). bV is then replaced by aj ^ N
        // and used for ce and bM.
        cipherState.bG = cipherState.N | cipherState.aj;
        cipherState = this.a;
        cipherState.aC = cipherState.V & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.aC = cipherState.aw ^ cipherState.aC;
        cipherState = this.a;
        cipherState.aC = cipherState.al & (cipherState.aC ^ -1);
        cipherState = this.a;
        cipherState.aC = cipherState.bV ^ cipherState.aC;
        cipherState = this.a;
        cipherState.bV = cipherState.aj ^ cipherState.N;
        cipherState = this.a;
        cipherState.ce = cipherState.bV ^ cipherState.ce;
        cipherState = this.a;
        cipherState.ce = cipherState.x | cipherState.ce;
        cipherState = this.a;
        // aT = bH ^ (al & ~(ae ^ (V & (aT ^ N)))). bH is read here before it is redefined from bM
        // and N.
        cipherState.aT = cipherState.aT ^ cipherState.N;
        cipherState = this.a;
        cipherState.aT = cipherState.aT & cipherState.V;
        cipherState = this.a;
        cipherState.aT = cipherState.ae ^ cipherState.aT;
        cipherState = this.a;
        cipherState.aT = cipherState.al & (cipherState.aT ^ -1);
        cipherState = this.a;
        cipherState.aT = cipherState.bH ^ cipherState.aT;
        cipherState = this.a;
        // bH = al & (az ^ (V & ~(bM ^ N))), and then it is XORed with a rebuilt bM, V & ~(F ^ (bM
        // & ~N)). bM is rebuilt once more after that, ending as x | (bV ^ (F | (aj & ~N))).
        cipherState.bH = cipherState.bM ^ cipherState.N;
        cipherState = this.a;
        cipherState.bH = cipherState.V & (cipherState.bH ^ -1);
        cipherState = this.a;
        cipherState.bH = cipherState.az ^ cipherState.bH;
        cipherState = this.a;
        cipherState.bH = cipherState.al & cipherState.bH;
        cipherState = this.a;
        cipherState.bM = cipherState.bM & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.bM = cipherState.F ^ cipherState.bM;
        cipherState = this.a;
        cipherState.bM = cipherState.V & (cipherState.bM ^ -1);
        cipherState = this.a;
        cipherState.bH = cipherState.bM ^ cipherState.bH;
        cipherState = this.a;
        cipherState.bM = cipherState.aj & (cipherState.N ^ -1);
        cipherState = this.a;
        cipherState.bM = cipherState.F | cipherState.bM;
        cipherState = this.a;
        cipherState.bM = cipherState.bV ^ cipherState.bM;
        cipherState = this.a;
        cipherState.bM = cipherState.x | cipherState.bM;
        cipherState = this.a;
        // aK = aL ^ aK goes into ap, and ap into bj. ap is then reused as bK ^ (k & aL) and added
        // into bI, bI into aD, and aD into R.
        cipherState.aK = cipherState.aL ^ cipherState.aK;
        cipherState = this.a;
        cipherState.ap = cipherState.aK ^ cipherState.ap;
        cipherState = this.a;
        cipherState.bj = cipherState.ap ^ cipherState.bj;
        cipherState = this.a;
        cipherState.ap = cipherState.k & cipherState.aL;
        cipherState = this.a;
        cipherState.ap = cipherState.bK ^ cipherState.ap;
        cipherState = this.a;
        cipherState.bI = cipherState.ap ^ cipherState.bI;
        cipherState = this.a;
        cipherState.aD = cipherState.bI ^ cipherState.aD;
        cipherState = this.a;
        cipherState.R = cipherState.aD ^ cipherState.R;
        cipherState = this.a;
        // aD and bI both get bF & ~R, and bI then takes in cd. The R block uses br as a mask
        // throughout (br & x, br & ~x, x | br), with J and B as the outer masks.
        cipherState.aD = cipherState.bF & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.bI = cipherState.bF & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.bI = cipherState.cd ^ cipherState.bI;
        cipherState = this.a;
        cipherState.ap = cipherState.br & cipherState.bI;
        cipherState = this.a;
        cipherState.bK = cipherState.bi & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.bK = cipherState.br & cipherState.bK;
        cipherState = this.a;
        cipherState.aK = cipherState.bz & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.aK = cipherState.ci ^ cipherState.aK;
        cipherState = this.a;
        cipherState.aK = cipherState.J & (cipherState.aK ^ -1);
        cipherState = this.a;
        // az = br & (Z ^ (R | f)). ae, aw, bu, ba and ci each recompute f & ~R rather than read a
        // stored copy, so each starts from the current f and R.
        cipherState.az = cipherState.R | cipherState.f;
        cipherState = this.a;
        cipherState.az = cipherState.Z ^ cipherState.az;
        cipherState = this.a;
        cipherState.az = cipherState.br & cipherState.az;
        cipherState = this.a;
        cipherState.ae = cipherState.f & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.ae = cipherState.Z ^ cipherState.ae;
        cipherState = this.a;
        cipherState.aw = cipherState.f & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.aw = cipherState.bF ^ cipherState.aw;
        cipherState = this.a;
        cipherState.aw = cipherState.br & cipherState.aw;
        cipherState = this.a;
        cipherState.bu = cipherState.f & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.bu = cipherState.cd ^ cipherState.bu;
        cipherState = this.a;
        cipherState.aw = cipherState.bu ^ cipherState.aw;
        cipherState = this.a;
        cipherState.aw = cipherState.J & (cipherState.aw ^ -1);
        cipherState = this.a;
        // bu = R | bi, and bL = br & ~bu. ba = bz ^ R is added into bK, which holds br & bi & ~R.
        cipherState.bu = cipherState.R | cipherState.bi;
        cipherState = this.a;
        cipherState.bL = cipherState.br & (cipherState.bu ^ -1);
        cipherState = this.a;
        cipherState.ba = cipherState.bz ^ cipherState.R;
        cipherState = this.a;
        cipherState.bK = cipherState.ba ^ cipherState.bK;
        cipherState = this.a;
        cipherState.ba = cipherState.bF & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.ba = cipherState.f ^ cipherState.ba;
        cipherState = this.a;
        cipherState.ba = cipherState.ba | cipherState.br;
        cipherState = this.a;
        cipherState.ba = cipherState.ae ^ cipherState.ba;
        cipherState = this.a;
        // bJ = ba ^ (J & ~(aD ^ (br & (bo ^ R)))). It uses ba = ae ^ ((f ^ (bF & ~R)) | br) from
        // just above, and ba is replaced right after.
        cipherState.bJ = cipherState.bo ^ cipherState.R;
        cipherState = this.a;
        cipherState.bJ = cipherState.br & cipherState.bJ;
        cipherState = this.a;
        cipherState.bJ = cipherState.aD ^ cipherState.bJ;
        cipherState = this.a;
        cipherState.bJ = cipherState.J & (cipherState.bJ ^ -1);
        cipherState = this.a;
        cipherState.bJ = cipherState.ba ^ cipherState.bJ;
        cipherState = this.a;
        cipherState.ba = cipherState.R | cipherState.bo;
        cipherState = this.a;
        cipherState.ba = cipherState.br & cipherState.ba;
        cipherState = this.a;
        cipherState.ba = cipherState.bI ^ cipherState.ba;
        cipherState = this.a;
        cipherState.aK = cipherState.ba ^ cipherState.aK;
        cipherState = this.a;
        cipherState.ba = cipherState.f & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.ba = cipherState.bo ^ cipherState.ba;
        cipherState = this.a;
        cipherState.ba = cipherState.br & (cipherState.ba ^ -1);
        cipherState = this.a;
        // bz = bF ^ (bz & ~R). bF is then redefined from R, f, bi, br, bu, J and bK, and becomes
        // the B bits where that result is zero.
        cipherState.bz = cipherState.bz & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.bz = cipherState.bF ^ cipherState.bz;
        cipherState = this.a;
        cipherState.bF = cipherState.R | cipherState.f;
        cipherState = this.a;
        cipherState.bF = cipherState.bi ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.bF | cipherState.br;
        cipherState = this.a;
        cipherState.bF = cipherState.bu ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.J & cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.bK ^ cipherState.bF;
        cipherState = this.a;
        cipherState.bF = cipherState.B & (cipherState.bF ^ -1);
        cipherState = this.a;
        // cd = bi ^ (R | cd) goes into ap. cd is then reused as ci ^ R, feeding bK = ae ^ (br &
        // cd) and ae = cd ^ br.
        cipherState.cd = cipherState.R | cipherState.cd;
        cipherState = this.a;
        cipherState.cd = cipherState.bi ^ cipherState.cd;
        cipherState = this.a;
        cipherState.ap = cipherState.cd ^ cipherState.ap;
        cipherState = this.a;
        cipherState.cd = cipherState.ci ^ cipherState.R;
        cipherState = this.a;
        cipherState.bK = cipherState.br & cipherState.cd;
        cipherState = this.a;
        cipherState.bK = cipherState.ae ^ cipherState.bK;
        cipherState = this.a;
        cipherState.ae = cipherState.cd ^ cipherState.br;
        cipherState = this.a;
        cipherState.aw = cipherState.ae ^ cipherState.aw;
        cipherState = this.a;
        cipherState.bF = cipherState.aw ^ cipherState.bF;
        cipherState = this.a;
        // bF ends with an XOR with aI. Nothing after this step reads it, so the value stays in the
        // shared object for whatever reads it next.
        cipherState.bF = cipherState.bF ^ cipherState.aI;
        cipherState = this.a;
        // cd = B & ~(ci ^ (J & (bz ^ (br & ~cd)))). ba is then rebuilt from ci = f ^ (f & ~R),
        // which is f & R, and both go into U.
        cipherState.cd = cipherState.br & (cipherState.cd ^ -1);
        cipherState = this.a;
        cipherState.cd = cipherState.bz ^ cipherState.cd;
        cipherState = this.a;
        cipherState.cd = cipherState.J & cipherState.cd;
        cipherState = this.a;
        cipherState.cd = cipherState.ci ^ cipherState.cd;
        cipherState = this.a;
        cipherState.cd = cipherState.B & (cipherState.cd ^ -1);
        cipherState = this.a;
        cipherState.ci = cipherState.f & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.ci = cipherState.f ^ cipherState.ci;
        cipherState = this.a;
        cipherState.ba = cipherState.ci ^ cipherState.ba;
        cipherState = this.a;
        cipherState.ba = cipherState.J & (cipherState.ba ^ -1);
        cipherState = this.a;
        cipherState.ba = cipherState.ap ^ cipherState.ba;
        cipherState = this.a;
        cipherState.cd = cipherState.ba ^ cipherState.cd;
        cipherState = this.a;
        cipherState.U = cipherState.cd ^ cipherState.U;
        cipherState = this.a;
        // cd = bi ^ (R | Z) feeds az. After the J and B masks and an XOR with bJ, az goes into g.
        cipherState.cd = cipherState.R | cipherState.Z;
        cipherState = this.a;
        cipherState.cd = cipherState.bi ^ cipherState.cd;
        cipherState = this.a;
        cipherState.az = cipherState.cd ^ cipherState.az;
        cipherState = this.a;
        cipherState.az = cipherState.J & (cipherState.az ^ -1);
        cipherState = this.a;
        cipherState.az = cipherState.bK ^ cipherState.az;
        cipherState = this.a;
        cipherState.az = cipherState.az & cipherState.B;
        cipherState = this.a;
        cipherState.az = cipherState.bJ ^ cipherState.az;
        cipherState = this.a;
        cipherState.g = cipherState.az ^ cipherState.g;
        cipherState = this.a;
        // az = R | f goes into bL. bo = aK ^ (B & (bL ^ (J & bo & ~R))) then goes into u.
        cipherState.az = cipherState.R | cipherState.f;
        cipherState = this.a;
        cipherState.bL = cipherState.az ^ cipherState.bL;
        cipherState = this.a;
        cipherState.bo = cipherState.bo & (cipherState.R ^ -1);
        cipherState = this.a;
        cipherState.bo = cipherState.J & cipherState.bo;
        cipherState = this.a;
        cipherState.bo = cipherState.bL ^ cipherState.bo;
        cipherState = this.a;
        cipherState.bo = cipherState.B & cipherState.bo;
        cipherState = this.a;
        cipherState.bo = cipherState.aK ^ cipherState.bo;
        cipherState = this.a;
        cipherState.u = cipherState.bo ^ cipherState.u;
        cipherState = this.a;
        // aL, which holds I_2 ^ c, is narrowed to A & aL and XORed with cb (c & ~I_2). It then
        // goes into aZ, which becomes bb | aZ, is XORed with bj, and is added to T.
        cipherState.aL = cipherState.A & cipherState.aL;
        cipherState = this.a;
        cipherState.aL = cipherState.cb ^ cipherState.aL;
        cipherState = this.a;
        cipherState.aZ = cipherState.aL ^ cipherState.aZ;
        cipherState = this.a;
        cipherState.aZ = cipherState.bb | cipherState.aZ;
        cipherState = this.a;
        cipherState.aZ = cipherState.bj ^ cipherState.aZ;
        cipherState = this.a;
        cipherState.T = cipherState.aZ ^ cipherState.T;
        cipherState = this.a;
        // The last steps pair T with D and ab. aZ = T | D, and bj = D ^ (ab | aZ), which is (ab |
        // T) & ~D: ab = 1000, T = 0100 and D = 0010 give aZ = 0110, ab | aZ = 1110 and bj = 1100.
        // aL = T ^ (ab | T) = ab & ~T, and cb = T & ~ab. These values stay in the shared object
        // for whatever reads it next, including a later call.
        cipherState.aZ = cipherState.T | cipherState.D;
        cipherState = this.a;
        cipherState.bj = cipherState.ab | cipherState.aZ;
        cipherState = this.a;
        cipherState.bj = cipherState.D ^ cipherState.bj;
        cipherState = this.a;
        cipherState.aL = cipherState.ab | cipherState.T;
        cipherState = this.a;
        cipherState.aL = cipherState.T ^ cipherState.aL;
        cipherState = this.a;
        cipherState.cb = cipherState.T & (cipherState.ab ^ -1);
    }
}
