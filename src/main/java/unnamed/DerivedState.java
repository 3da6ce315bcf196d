/*
 * Caches a value produced through di3.p and recomputes it only when the stored record fails its c
 * check for the current snapshot. getValue and getRecord both take the snapshot from et4.h(), pick
 * the record for it from current, and hand that record to calculateDerived. Only getValue reports
 * this object to the read observer and asks for the cached record's dependencies to be replayed. A
 * recomputation runs with the per-thread nesting level in lt4.a raised by one and collects
 * dependencies into a fresh p63. It then writes the result under the et4.c lock, either into the
 * old record or into a new one taken from et4.k.
 */
package unnamed;

public final class DerivedState extends dz4 implements State {
    public vt0 current;
    public final dh1 scopeOwner;
    public final kt4 policy;

    public DerivedState(dh1 scopeOwner, kt4 policy) {
        this.scopeOwner = scopeOwner;
        this.policy = policy;
        // The first record is stamped with g() of the snapshot that is current when the object is
        // built.
        this.current = new vt0(et4.h().g());
    }

    @Override // unnamed.dz4
    public final ez4 a() {
        return this.current;
    }

    @Override // unnamed.dz4
    public final void c(ez4 value) {
        this.current = (vt0) value;
    }

    public final vt0 calculateDerived(vt0 derivedRecord, xs4 snapshot, boolean calculateNewIfStale, dh1 scopeOwner) {
        vt0 calculation = derivedRecord;
        // When c accepts the record for this snapshot, no recomputation happens;
        // calculateNewIfStale only decides whether the record's saved dependencies are replayed to
        // the snapshot's read observer.
        if (derivedRecord.c(this, snapshot)) {
            if (calculateNewIfStale) {
                // Every observer in lt4.a() gets b() before the replay and a() after it; the a()
                // calls sit in finally so they run even if reporting throws.
                l73 observers = lt4.a();
                Object[] inlineItems = observers.i;
                int inlineCount = observers.k;
                for (int i2 = 0; i2 < inlineCount; i2++) {
                    ((dj1) inlineItems[i2]).b();
                }
                try {
                    p63 dependencies = derivedRecord.e;
                    SnapshotThreadLocal nestingLevel = lt4.a;
                    yt1 level = (yt1) nestingLevel.get();
                    if (level == null) {
                        level = new yt1();
                        nestingLevel.L(level);
                    }
                    int i3 = level.a;
                    Object[] objArr = dependencies.b;
                    int[] iArr = dependencies.c;
                    long[] jArr = dependencies.a;
                    int length = jArr.length - 2;
                    // walk the map's control bytes and report every occupied slot to the read observer
                    if (length >= 0) {
                        int i4 = 0;
                        while (true) {
                            long j2 = jArr[i4];
                            if ((((~j2) << 7) & j2 & 0x8080808080808080L) != -9187201950435737472L) {
                                // The last group (i4 == length) scans 7 slots and every earlier
                                // group scans 8; with jArr.length 3, group 0 covers slots 0 to 7,
                                // group 1 covers slots 8 to 14, and the loop then stops.
                                int i5 = 8 - ((~(i4 - length)) >>> 31);
                                for (int i6 = 0; i6 < i5; i6++) {
                                    // A low control byte under 128 marks a filled slot, and
                                    // shifting j2 right by 8 brings the next slot's byte into the
                                    // low position.
                                    if ((j2 & 0xffL) < 128L) {
                                        int i7 = (i4 << 3) + i6;
                                        Object obj = objArr[i7];
                                        int i8 = iArr[i7];
                                        cz4 valueBinding = (cz4) obj;
                                        // While each dependency is reported, the nesting level is
                                        // the outer level plus the depth stored with that
                                        // dependency; it goes back to i3 once the walk ends.
                                        level.a = i3 + i8;
                                        nh1 valueResolver = snapshot.e();
                                        if (valueResolver != null) {
                                            valueResolver.G(valueBinding);
                                        }
                                    }
                                    j2 >>= 8;
                                }
                                if (i5 != 8) {
                                    break;
                                }
                            }
                            if (i4 == length) {
                                break;
                            }
                            i4++;
                        }
                    }
                    level.a = i3;
                } finally {
                    Object[] inlineItems2 = observers.i;
                    int inlineCount2 = observers.k;
                    for (int i9 = 0; i9 < inlineCount2; i9++) {
                        ((dj1) inlineItems2[i9]).a();
                    }
                }
            }
            return derivedRecord;
        }
        p63 newDependencies = new p63();
        SnapshotThreadLocal nestingLevel2 = lt4.a;
        yt1 level2 = (yt1) nestingLevel2.get();
        if (level2 == null) {
            level2 = new yt1();
            nestingLevel2.L(level2);
        }
        int i10 = level2.a;
        l73 observers3 = lt4.a();
        Object[] inlineItems3 = observers3.i;
        int inlineCount3 = observers3.k;
        for (int i11 = 0; i11 < inlineCount3; i11++) {
            ((dj1) inlineItems3[i11]).b();
        }
        // The computation runs one level deeper, with the outer level i10 passed to f8, and the
        // level returns to i10 after a normal return.
        int nextLevel = i10 + 1;
        Object obj2;
        try {
            level2.a = nextLevel;
            obj2 = di3.p(new f8(this, level2, newDependencies, i10), scopeOwner);
            level2.a = i10;
        } finally {
            Object[] inlineItems4 = observers3.i;
            int inlineCount4 = observers3.k;
            for (int i12 = 0; i12 < inlineCount4; i12++) {
                ((dj1) inlineItems4[i12]).a();
            }
        }
        Object lock = et4.c;
        synchronized (lock) {
            xs4 classes = et4.h();
            Object previous = derivedRecord.f;
            kt4 mutationPolicy;
            // The old record is kept only when it already holds a value (not the vt0.h marker), a
            // policy exists, and policy.b(new, previous) returns true; then only its dependencies
            // and g are refreshed, and f keeps the earlier value.
            if (previous != vt0.h && (mutationPolicy = this.policy) != null && mutationPolicy.b(obj2, previous)) {
                derivedRecord.e = newDependencies;
                derivedRecord.g = derivedRecord.d(this, classes);
            } else {
                vt0 record = this.current;
                ez4 g;
                synchronized (lock) {
                    // Otherwise a record from et4.k is filled from current, stamped with the
                    // snapshot's g(), and given the new dependencies, g and value.
                    g = et4.k(record, this);
                    g.a(record);
                    g.a = classes.g();
                }
                calculation = (vt0) g;
                calculation.e = newDependencies;
                calculation.g = calculation.d(this, classes);
                calculation.f = obj2;
            }
        }
        yt1 outerLevel = (yt1) lt4.a.get();
        // Only at outer level 0, after et4.h().m(), is the record stamped with the snapshot's g()
        // and h() in c and d; calls at a deeper level return it without that stamp.
        if (outerLevel != null && outerLevel.a == 0) {
            et4.h().m();
            synchronized (lock) {
                xs4 classes2 = et4.h();
                calculation.c = classes2.g();
                calculation.d = classes2.h();
            }
            return calculation;
        }
        return calculation;
    }

    @Override // unnamed.vy4
    public final Object getValue() {
        nh1 readObserver = et4.h().e();
        if (readObserver != null) {
            readObserver.G(this);
        }
        xs4 c2 = et4.h();
        // The caller gets field f of whichever record calculateDerived returns, whether that is
        // the cached one or a newly written one.
        return calculateDerived((vt0) et4.g(this.current, c2), c2, true, this.scopeOwner).f;
    }

    public final vt0 getRecord() {
        xs4 snapshot = et4.h();
        return calculateDerived((vt0) et4.g(this.current, snapshot), snapshot, false, this.scopeOwner);
    }

    @Override
    public final String toString() {
        // The text shows f only when c accepts the latest record for the current snapshot, and
        // "<Not calculated>" otherwise; calculateDerived is not called.
        vt0 record = (vt0) et4.f(this.current);
        vt0 latest = (vt0) et4.f(this.current);
        return "DerivedState(value=" + (latest.c(this, et4.h()) ? String.valueOf(latest.f) : "<Not calculated>") + ")@"
                + hashCode();
    }
}
