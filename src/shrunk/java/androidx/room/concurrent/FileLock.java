/*
 * Packs many unrelated roles into one class, chosen at construction by the byte in classId, with
 * two untyped slots whose meaning depends on that role. The roles include an exclusive file lock
 * on a ".lck" file, a whitespace-aware text segment finder, a token registry guarded by a private
 * monitor, a WebVTT reader with its own CSS style parser, parallel int and float arrays, and
 * several callback and provider adapters. Each method casts the slots to the types its own role
 * expects. Calling a method of another role therefore fails with a ClassCastException, or with a
 * NullPointerException when the slot was left null.
 */
package androidx.room.concurrent;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.layout.Arrangement$$ExternalSyntheticLambda0;
import androidx.compose.foundation.text.TextLinkScope$$ExternalSyntheticLambda3;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.saveable.SaveableHolder;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.SubcomposeLayoutState$PausedPrecomposition;
import androidx.compose.ui.layout.SubcomposeLayoutState$PrecomposedSlotHandle;
import androidx.compose.ui.node.LayoutNode$$ExternalSyntheticLambda3;
import androidx.compose.ui.text.android.selection.SegmentFinder;
import androidx.work.Data$Builder;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.model.WorkGenerationalId;

import com.android.billingclient.api.zzbv;
import com.android.billingclient.api.zzds;
import com.google.android.datatransport.runtime.scheduling.persistence.AutoValue_EventStoreConfig;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.util.client.zze;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.client.zzt;
import com.google.android.gms.ads.internal.util.zzbt;
import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.internal.ads.zzadi;
import com.google.android.gms.internal.ads.zzaoh;
import com.google.android.gms.internal.ads.zzapq;
import com.google.android.gms.internal.ads.zzapr;
import com.google.android.gms.internal.ads.zzaps;
import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzat;
import com.google.android.gms.internal.ads.zzauv;
import com.google.android.gms.internal.ads.zzbmt;
import com.google.android.gms.internal.ads.zzbso;
import com.google.android.gms.internal.ads.zzbwm;
import com.google.android.gms.internal.ads.zzbxh;
import com.google.android.gms.internal.ads.zzcgu;
import com.google.android.gms.internal.ads.zzcgv;
import com.google.android.gms.internal.ads.zzcku;
import com.google.android.gms.internal.ads.zzclg;
import com.google.android.gms.internal.ads.zzcva;
import com.google.android.gms.internal.ads.zzczg;
import com.google.android.gms.internal.ads.zzczk;
import com.google.android.gms.internal.ads.zzczm;
import com.google.android.gms.internal.ads.zzczn;
import com.google.android.gms.internal.ads.zzdcx;
import com.google.android.gms.internal.ads.zzdgr;
import com.google.android.gms.internal.ads.zzdi;
import com.google.android.gms.internal.ads.zzdrz;
import com.google.android.gms.internal.ads.zzdtb;
import com.google.android.gms.internal.ads.zzeh;
import com.google.android.gms.internal.ads.zzen;
import com.google.android.gms.internal.ads.zzey;
import com.google.android.gms.internal.ads.zzfm;
import com.google.android.gms.internal.ads.zzfq;
import com.google.android.gms.internal.ads.zzft;
import com.google.android.gms.internal.ads.zzgj;
import com.google.android.gms.internal.ads.zzhaw;
import com.google.android.gms.internal.ads.zzhed;
import com.google.android.gms.internal.ads.zzhel;
import com.google.android.gms.internal.ads.zzhr;
import com.google.android.gms.internal.ads.zzhv;
import com.google.android.gms.internal.ads.zzhw;
import com.google.android.gms.internal.ads.zzjl;
import com.google.android.gms.internal.ads.zzpq;
import com.google.android.gms.internal.ads.zzvr;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Provider;

import kotlin.ExceptionsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.math.MathKt$$ExternalSyntheticBUOutline0;
import kotlin.time.Duration$Companion;

import org.json.JSONObject;

public final class FileLock implements Saver, SubcomposeLayoutState$PausedPrecomposition, SegmentFinder, Provider, zze, zzaoh, zzauv, MediationAdLoadCallback, zzhv, zzhed, zzbmt {
    // Selects which of the merged behaviours this instance provides.
    public final byte classId;
    /**
     * First slot: lock file path, text, token map, gradient-style int array, View, callback, or a
     * lazily built File, depending on classId.
     */
    public Object lockFilename;
    /**
     * Second slot: FileChannel once locked, boundary finder, monitor object, float positions, lazy
     * InputMethodManager, Context, or adapter, depending on classId.
     */
    public Object lockChannel;

    /**
     * Fills both slots with fresh containers for the role byte; any byte without its own case gets
     * two empty MutableScatterMaps.
     */
    public FileLock(byte b) {
        this.classId = b;
        switch (b) {
            // Sixteen reference slots in a vector together with a queue that references can be
            // registered with.
            case 9:
                this.lockFilename = new MutableVector(new Reference[16]);
                this.lockChannel = new ReferenceQueue();
                return;
            case 12:
                this.lockFilename = new ArrayList();
                this.lockChannel = new HashMap();
                new HashMap();
                return;
            // Role 22 is the one the WebVTT reader in zza(byte[], int, int, zzpq) expects: a
            // reusable input buffer in the first slot and a CSS parser in the second.
            case 22:
                this.lockFilename = new zzey();
                this.lockChannel = new zzapq();
                return;
            default:
                this.lockFilename = new MutableScatterMap();
                this.lockChannel = new MutableScatterMap();
                return;
        }
    }

    /**
     * Generic form used by roles without a dedicated constructor (for example 27, the Saver, the
     * segment finder and the provider): the first value goes to lockFilename and the second to
     * lockChannel.
     */
    public FileLock(Object first, Object second, byte b) {
        this.classId = b;
        this.lockFilename = first;
        this.lockChannel = second;
    }

    // Same as the three-argument form, but with the two values in reverse order.
    public FileLock(Object first, Object second, byte b, boolean swapped) {
        this.classId = b;
        this.lockFilename = second;
        this.lockChannel = first;
    }

    /**
     * The fresh Object in lockChannel is the monitor that contains, remove and tokenFor all
     * synchronise on, so access to the builder's map is serialised across threads.
     */
    public FileLock(Data$Builder builder) {
        this.classId = (byte) 13;
        this.lockFilename = builder;
        this.lockChannel = new Object();
    }

    /**
     * Only the second slot is set; lockFilename stays null.
     */
    public FileLock(zzadi source) {
        this.classId = (byte) 20;
        this.lockChannel = source;
    }

    /**
     * Keeps the callback and adapter for onFailure, which reads the adapter's class name and
     * reports errors to the callback.
     */
    public FileLock(zzbxh wrapper, zzbwm callback, Adapter adapter) {
        this.classId = (byte) 24;
        this.lockFilename = callback;
        this.lockChannel = adapter;
    }

    /**
     * The lock path is the given path plus ".lck", so "app.db" locks "app.db.lck"; lockChannel
     * stays null until lock() succeeds.
     */
    public FileLock(String str) {
        this.classId = (byte) 0;
        this.lockFilename = str.concat(".lck");
    }

    public FileLock(String str, ExceptionsKt exceptions, Duration$Companion companion) {
        this.classId = (byte) 18;
        this.lockFilename = str;
        this.lockChannel = exceptions;
    }

    /**
     * Builds parallel arrays, one entry per colour; positions must hold at least as many Float
     * entries as colors holds Integers, or get(i) throws, and null elements fail on unboxing.
     */
    public FileLock(ArrayList colors, ArrayList positions) {
        this.classId = (byte) 11;
        int size = colors.size();
        int[] colorArray = new int[size];
        float[] positionArray = new float[size];
        for (int i = 0; i < size; i++) {
            colorArray[i] = ((Integer) colors.get(i)).intValue();
            positionArray[i] = ((Float) positions.get(i)).floatValue();
        }
        this.lockFilename = colorArray;
        this.lockChannel = positionArray;
    }

    /**
     * Two values are placed at positions 0 and 1.
     */
    public FileLock(int startColor, int endColor) {
        this.classId = (byte) 11;
        this.lockFilename = new int[]{startColor, endColor};
        this.lockChannel = new float[]{0.0f, 1.0f};
    }

    /**
     * Three values are spread evenly, at positions 0, 0.5 and 1.
     */
    public FileLock(int startColor, int centerColor, int endColor) {
        this.classId = (byte) 11;
        this.lockFilename = new int[]{startColor, centerColor, endColor};
        this.lockChannel = new float[]{0.0f, 0.5f, 1.0f};
    }

    /**
     * The InputMethodManager is not looked up here; the lazy in lockChannel resolves it on the
     * first getImm call and reuses it afterwards.
     */
    public FileLock(View view) {
        this.classId = (byte) 1;
        this.lockFilename = view;
        this.lockChannel = MathKt.lazy(new LayoutNode$$ExternalSyntheticLambda3(this, (byte) 13));
    }

    /**
     * The cache directory is left null here and created on the first zza_4 call.
     */
    public FileLock(Context context) {
        this.classId = (byte) 23;
        this.lockChannel = context;
        this.lockFilename = null;
    }

    // Leaves both values unset.
    public FileLock(byte b, boolean marker) {
        this.classId = b;
    }

    /**
     * Turns the paused work into a slot handle by asking the subcomposition state in lockFilename
     * for the key held in lockChannel.
     */
    @Override // androidx.compose.ui.layout.SubcomposeLayoutState$PausedPrecomposition
    public final SubcomposeLayoutState$PrecomposedSlotHandle apply() {
        return ((LayoutNodeSubcompositionsState) this.lockFilename).createPrecomposedSlotHandle(this.lockChannel);
    }

    /**
     * Asks the inner finder for successive boundaries and skips any boundary whose preceding
     * character is whitespace, so segments never end on a space. If the finder reports 2, 3 and 5
     * for "ab cd", a call from 0 returns 2, while a call from 2 rejects 3 (the space at index 2)
     * and returns 5.
     */
    @Override // androidx.compose.ui.text.android.selection.SegmentFinder
    public final int nextEndBoundary(int i) {
        int nextBoundary;
        do {
            nextBoundary = ((zzfm) this.lockChannel).nextBoundary(i);
            // -1 means the inner finder has no more boundaries; it is passed through unchanged.
            if (nextBoundary == -1) {
                return -1;
            }
            i = nextBoundary;
        } while (Character.isWhitespace(((CharSequence) this.lockFilename).charAt(nextBoundary - 1)));
        return nextBoundary;
    }

    /**
     * Mirror of nextEndBoundary for segment starts: a boundary is kept only when the character at
     * it is not whitespace.
     */
    @Override // androidx.compose.ui.text.android.selection.SegmentFinder
    public final int nextStartBoundary(int i) {
        int nextBoundary;
        do {
            nextBoundary = ((zzfm) this.lockChannel).nextBoundary(i);
            // A boundary at the text length cannot start a segment because no character follows
            // it, so it ends the search like -1.
            if (nextBoundary == -1 || nextBoundary == ((CharSequence) this.lockFilename).length()) {
                return -1;
            }
            i = nextBoundary;
        } while (Character.isWhitespace(((CharSequence) this.lockFilename).charAt(nextBoundary)));
        return nextBoundary;
    }

    /**
     * Walks backwards with prevBoundary and rejects boundaries that follow whitespace; position 0
     * has no previous character and is reported as -1.
     */
    @Override // androidx.compose.ui.text.android.selection.SegmentFinder
    public final int previousEndBoundary(int i) {
        int prevBoundary;
        do {
            prevBoundary = ((zzfm) this.lockChannel).prevBoundary(i);
            if (prevBoundary == -1 || prevBoundary == 0) {
                return -1;
            }
            i = prevBoundary;
        } while (Character.isWhitespace(((CharSequence) this.lockFilename).charAt(prevBoundary - 1)));
        return prevBoundary;
    }

    /**
     * Walks backwards and skips boundaries that sit on a whitespace character, so the result is
     * the start of a non-blank segment or -1.
     */
    @Override // androidx.compose.ui.text.android.selection.SegmentFinder
    public final int previousStartBoundary(int i) {
        int prevBoundary;
        do {
            prevBoundary = ((zzfm) this.lockChannel).prevBoundary(i);
            if (prevBoundary == -1) {
                return -1;
            }
            i = prevBoundary;
        } while (Character.isWhitespace(((CharSequence) this.lockFilename).charAt(prevBoundary)));
        return prevBoundary;
    }

    @Override
    public final void cancel() {
    }

    /**
     * The same monitor is used by remove and tokenFor, so this lookup sees a consistent map.
     */
    public final boolean contains(WorkGenerationalId id) {
        boolean containsKey;
        synchronized (this.lockChannel) {
            containsKey = ((Data$Builder) this.lockFilename).values.containsKey(id);
        }
        return containsKey;
    }

    // Opens the lock file, creating its parent directories, and blocks until an exclusive lock is held.
    public final void lock() throws IOException {
        // Calling lock() again once a channel is held does nothing, so repeated calls are harmless
        // until the channel is cleared.
        String filename = (String) this.lockFilename;
        if (this.lockChannel == null) {
            try {
                // Parent directories are created first, because FileOutputStream cannot create a
                // file inside a missing directory.
                File file = new File(filename);
                File parentFile = file.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                // The channel is stored before locking so that the catch block can close it if
                // lock() throws.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.lockChannel = channel;
                if (channel != null) {
                    // FileChannel.lock() blocks until no other process holds a lock on the file.
                    channel.lock();
                }
            } catch (Throwable th) {
                // On any failure, including failure to open the stream, a half-opened channel is
                // closed and the slot reset to null, so a later lock() starts over.
                FileChannel channel = (FileChannel) this.lockChannel;
                if (channel != null) {
                    channel.close();
                }
                this.lockChannel = null;
                // The cause is kept inside an unchecked exception whose message names the lock
                // path.
                throw new IllegalStateException("Unable to lock file: '" + filename + "'.", th);
            }
        }
    }

    /**
     * Builds a new event store on each call: the provider in lockFilename is resolved now to get
     * the schema manager, while the provider in lockChannel is passed through unresolved, together
     * with two new zzds instances and the default config.
     */
    @Override
    public final Object get() {
        zzds wallClock = new zzds((byte) 24);
        zzds uptimeClock = new zzds((byte) 23);
        Object schema = ((Provider) this.lockFilename).get();
        Provider packageNameProvider = (Provider) this.lockChannel;
        SchemaManager manager = (SchemaManager) schema;
        AutoValue_EventStoreConfig config = AutoValue_EventStoreConfig.DEFAULT;
        return new SQLiteEventStore(wallClock, uptimeClock, config, manager, packageNameProvider);
    }

    public final List getFragments() {
        // The empty check runs without the lock so the common empty case returns the shared
        // immutable empty list without allocating.
        if (((ArrayList) this.lockFilename).isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        // The copy is taken while holding the list's own monitor, so callers get a snapshot that
        // later changes to the list do not affect.
        synchronized ((ArrayList) this.lockFilename) {
            return new ArrayList((ArrayList) this.lockFilename);
        }
    }

    public final InputMethodManager getImm() {
        return (InputMethodManager) ((Lazy) this.lockChannel).getValue();
    }

    /**
     * Reports completion unconditionally; resume likewise does no work and returns true.
     */
    @Override
    public final boolean isComplete() {
        return true;
    }

    /**
     * Removal runs under the same monitor as contains and tokenFor; the token returned comes
     * straight from the builder.
     */
    public final StartStopToken remove(WorkGenerationalId id) {
        StartStopToken token;
        synchronized (this.lockChannel) {
            token = ((Data$Builder) this.lockFilename).remove(id);
        }
        return token;
    }

    /**
     * Delegates to the builder under the shared monitor, so two threads asking for the same id are
     * serialised.
     */
    public final StartStopToken tokenFor(WorkGenerationalId id) {
        StartStopToken token;
        synchronized (this.lockChannel) {
            token = ((Data$Builder) this.lockFilename).tokenFor(id);
        }
        return token;
    }

    // Parses a WebVTT document and hands the resulting cues to the output.
    @Override
    public final void zza(byte[] data, int offset, int length, zzpq output) {
        // Points the reusable buffer at the caller's bytes, using offset+length as the end, then
        // seeks to offset so only that slice is parsed.
        zzey input = (zzey) this.lockFilename;
        input.zzb(offset + length, data);
        input.zzh(offset);
        ArrayList definedStyles = new ArrayList();
        try {
            // The start position is saved so that, when the check fails, the buffer can be rewound
            // and the same line re-read into the error message.
            int startPosition = input.zzg;
            Charset charset = StandardCharsets.UTF_8;
            String header = input.zzN(charset);
            // A missing first line (null) and any line not starting with WEBVTT both count as a
            // bad header.
            if (header == null || !header.startsWith("WEBVTT")) {
                input.zzh(startPosition);
                throw zzat.zzb(null, "Expected WEBVTT. Got ".concat(String.valueOf(input.zzN(charset))));
            }
        } catch (zzat e) {
            // The parse error is rethrown as an unchecked IllegalArgumentException with the
            // original as its cause.
            throw new IllegalArgumentException(e);
        }
        // Skip the rest of the header block.
        while (!TextUtils.isEmpty(input.zzN(StandardCharsets.UTF_8))) {
        }
        // Cues are gathered here and handed to the output only when input runs out; the style list
        // built above is passed to every cue so cue text can be styled.
        ArrayList cues = new ArrayList();
        while (true) {
            // Event types: 0 = end of input, 1 = comment, 2 = style block, 3 = cue.
            int eventType = -1;
            // Each block's first line is only peeked at: its position is saved, the block is
            // classified, then the buffer is rewound so the matching handler re-reads that line.
            int eventPosition = 0;
            while (eventType == -1) {
                eventPosition = input.zzg;
                String line = input.zzN(StandardCharsets.UTF_8);
                if (line == null) {
                    eventType = 0;
                } else if ("STYLE".equals(line)) {
                    eventType = 2;
                } else if (line.startsWith("NOTE")) {
                    eventType = 1;
                } else {
                    eventType = 3;
                }
            }
            // Rewinds to the peeked line so the handler below sees the block from its beginning.
            input.zzh(eventPosition);
            // A null line ends the document and is the only path that delivers the collected cues
            // to the output.
            if (eventType == 0) {
                zzdi.zza(new zzjl(cues), output);
                return;
            }
            if (eventType == 1) {
                // A NOTE block is skipped up to the next blank line; TextUtils.isEmpty is also
                // true for null, so running out of input ends the skip too.
                while (!TextUtils.isEmpty(input.zzN(StandardCharsets.UTF_8))) {
                }
                continue;
            }
            if (eventType == 2) {
                // Styles must all come before the first cue; a later STYLE block ends parsing here
                // without passing any cues to the output.
                if (!cues.isEmpty()) {
                    MathKt$$ExternalSyntheticBUOutline0.m$3("A style block was found after the first cue.");
                    return;
                }
                // Consumes the STYLE line itself, so the style text starts on the next line.
                input.zzN(StandardCharsets.UTF_8);
                zzapq cssParser = (zzapq) this.lockChannel;
                StringBuilder tokenBuilder = cssParser.zzd;
                // The parser's shared token builder is cleared so text left from an earlier block
                // cannot leak into this one.
                tokenBuilder.setLength(0);
                int blockStart = input.zzg;
                while (!TextUtils.isEmpty(input.zzN(StandardCharsets.UTF_8))) {
                }
                // The style input is pointed at the same bytes, ending at the position after the
                // blank line and starting at blockStart, so it covers just this block's rules.
                zzey styleInput = cssParser.zzc;
                byte[] blockData = input.zzf;
                styleInput.zzb(input.zzg, blockData);
                styleInput.zzh(blockStart);
                ArrayList styles = new ArrayList();
                // Reads one rule per pass: a ::cue selector, an opening brace, then property:
                // value pairs up to the closing brace. The first malformed selector ends the whole
                // block.
                while (true) {
                    zzapq.zzb(styleInput);
                    String selector = null;
                    // At least five bytes must remain for "::cue"; reading them advances the input
                    // past the prefix.
                    if (styleInput.zzd() >= 5 && "::cue".equals(styleInput.zzK(5, StandardCharsets.UTF_8))) {
                        int position = styleInput.zzg;
                        String token = zzapq.zzc(styleInput, tokenBuilder);
                        if (token != null) {
                            if ("{".equals(token)) {
                                // A bare "::cue {" has no argument: the brace is pushed back for
                                // the check below, and the empty selector marks a rule with no
                                // element, id or class filter.
                                styleInput.zzh(position);
                                selector = "";
                            } else {
                                // For "::cue(...)" the raw bytes are scanned up to the first ')',
                                // and the text before it, trimmed, becomes the selector.
                                if ("(".equals(token)) {
                                    int index = styleInput.zzg;
                                    int limit = styleInput.zzh;
                                    boolean closed = false;
                                    while (index < limit && !closed) {
                                        closed = ((char) styleInput.zzf[index]) == ')';
                                        index++;
                                    }
                                    // Steps back one so the ')' itself is not included; if no ')'
                                    // exists the last byte is dropped instead and the ")" check
                                    // below rejects the rule.
                                    index--;
                                    selector = styleInput.zzK(index - styleInput.zzg, StandardCharsets.UTF_8).trim();
                                }
                                if (!")".equals(zzapq.zzc(styleInput, tokenBuilder))) {
                                    selector = null;
                                }
                            }
                        }
                    }
                    // A null selector or a missing "{" stops rule parsing; the styles finished so
                    // far are still kept.
                    if (selector == null || !"{".equals(zzapq.zzc(styleInput, tokenBuilder))) {
                        break;
                    }
                    // Fresh style with every optional field unset: empty strings, an empty class
                    // set, false flags and -1 for the numeric choices.
                    zzapr style = new zzapr();
                    style.zza = "";
                    style.zzb = "";
                    style.zzc = Collections.EMPTY_SET;
                    style.zzd = "";
                    style.zze = null;
                    style.zzg = false;
                    style.zzi = false;
                    style.zzj = -1;
                    style.zzk = -1;
                    style.zzl = -1;
                    style.zzm = -1;
                    style.zzo = -1;
                    style.zzp = false;
                    if (!selector.isEmpty()) {
                        // 91 is '['; anything from there on is matched against the parser's voice
                        // pattern and then removed before the element, id and class parts are
                        // split.
                        int voiceStart = selector.indexOf(91);
                        if (voiceStart != -1) {
                            Matcher matcher = zzapq.zza.matcher(selector.substring(voiceStart));
                            if (matcher.matches()) {
                                String voice = matcher.group(1);
                                voice.getClass();
                                style.zzd = voice;
                            }
                            selector = selector.substring(0, voiceStart);
                        }
                        String unused = zzfq.zza;
                        // Splits on dots: "c#x.loud.big" gives element "c", id "x" and classes
                        // {"loud", "big"}, while "v" alone sets only the element.
                        String[] parts = selector.split("\\.", -1);
                        String element = parts[0];
                        // 35 is '#'; text before it is the element name and text after it is the
                        // id.
                        int idStart = element.indexOf(35);
                        if (idStart != -1) {
                            style.zzb = element.substring(0, idStart);
                            idStart++;
                            style.zza = element.substring(idStart);
                        } else {
                            style.zzb = element;
                        }
                        int partCount = parts.length;
                        if (partCount > 1) {
                            String[] classes = Arrays.copyOfRange(parts, 1, partCount);
                            style.zzc = new HashSet(Arrays.asList(classes));
                        }
                    }
                    // Reads declarations until the block's "}" or the end of input.
                    boolean blockEnded = false;
                    String token = null;
                    while (!blockEnded) {
                        int position = styleInput.zzg;
                        // A null token (end of input) or "}" ends the block; any other token is
                        // pushed back so the property name can be read from its start.
                        token = zzapq.zzc(styleInput, tokenBuilder);
                        blockEnded = token == null || "}".equals(token);
                        if (blockEnded) {
                            continue;
                        }
                        styleInput.zzh(position);
                        zzapq.zzb(styleInput);
                        String property = zzapq.zzd(styleInput, tokenBuilder);
                        // A declaration with no name or no ':' is dropped, and reading moves on to
                        // the next token.
                        if (property.isEmpty() || !":".equals(zzapq.zzc(styleInput, tokenBuilder))) {
                            continue;
                        }
                        zzapq.zzb(styleInput);
                        // Value tokens are joined until ';' or '}', which is pushed back so the
                        // terminator check below sees it.
                        StringBuilder valueBuilder = new StringBuilder();
                        boolean valueEnded = false;
                        while (true) {
                            String value;
                            if (!valueEnded) {
                                int valuePosition = styleInput.zzg;
                                String part = zzapq.zzc(styleInput, tokenBuilder);
                                if (part != null) {
                                    if (!"}".equals(part) && !";".equals(part)) {
                                        valueBuilder.append(part);
                                        continue;
                                    }
                                    styleInput.zzh(valuePosition);
                                    valueEnded = true;
                                    continue;
                                }
                                // Running out of input inside a value leaves the value null, so
                                // this declaration is dropped.
                                value = null;
                            } else {
                                value = valueBuilder.toString();
                            }
                            // Empty values are dropped; otherwise the next token must be ';'
                            // (consumed) or '}' (pushed back so the block loop sees it and ends),
                            // and any other terminator drops the declaration.
                            if (value != null && !value.isEmpty()) {
                                int endPosition = styleInput.zzg;
                                String terminator = zzapq.zzc(styleInput, tokenBuilder);
                                if (!";".equals(terminator)) {
                                    if (!"}".equals(terminator)) {
                                        break;
                                    }
                                    styleInput.zzh(endPosition);
                                }
                                // Colours are parsed by zzds.zzc and stored together with a flag
                                // recording that they were set, so a parsed colour value is never
                                // confused with "no colour".
                                if ("color".equals(property)) {
                                    style.zzf = com.google.android.gms.internal.ads.zzds.zzc(value, true);
                                    style.zzg = true;
                                } else if ("background-color".equals(property)) {
                                    style.zzh = com.google.android.gms.internal.ads.zzds.zzc(value, true);
                                    style.zzi = true;
                                } else if ("ruby-position".equals(property)) {
                                    // Ruby position uses 1 for over and 2 for under; any other
                                    // value leaves -1.
                                    if ("over".equals(value)) {
                                        style.zzo = 1;
                                    } else if ("under".equals(value)) {
                                        style.zzo = 2;
                                    }
                                } else if ("text-combine-upright".equals(property)) {
                                    // Only "all" or a value starting with "digits" turns on
                                    // combined upright text.
                                    style.zzp = "all".equals(value) || value.startsWith("digits");
                                } else if ("text-decoration".equals(property)) {
                                    if ("underline".equals(value)) {
                                        style.zzj = 1;
                                    }
                                } else if ("font-family".equals(property)) {
                                    style.zze = zzeh.zza_3(value);
                                } else if ("font-weight".equals(property)) {
                                    if ("bold".equals(value)) {
                                        style.zzk = 1;
                                    }
                                } else if ("font-style".equals(property)) {
                                    if ("italic".equals(value)) {
                                        style.zzl = 1;
                                    }
                                } else if ("font-size".equals(property)) {
                                    // The size is matched after the value passes through
                                    // zzeh.zza_3; an invalid size is logged and drops only this
                                    // declaration.
                                    Matcher matcher = zzapq.zzb.matcher(zzeh.zza_3(value));
                                    if (!matcher.matches()) {
                                        zzeh.zzc("WebvttCssParser", "Invalid font-size: '" + value + "'.");
                                        break;
                                    }
                                    // Unit codes are 1 for px, 2 for em and 3 for %; an unknown
                                    // unit goes to a helper and the whole parse returns with no
                                    // cues delivered.
                                    String unit = matcher.group(2);
                                    unit.getClass();
                                    if (unit.equals("px")) {
                                        style.zzm = 1;
                                    } else if (unit.equals("em")) {
                                        style.zzm = 2;
                                    } else if (unit.equals("%")) {
                                        style.zzm = 3;
                                    } else {
                                        Arrangement$$ExternalSyntheticLambda0.m();
                                        return;
                                    }
                                    // With number group "1.5" and unit "em", zzm becomes 2 and zzn
                                    // 1.5.
                                    String size = matcher.group(1);
                                    size.getClass();
                                    style.zzn = Float.parseFloat(size);
                                }
                            }
                            break;
                        }
                    }
                    // A rule is kept only if its block closed with '}'; a rule cut off by the end
                    // of input is discarded.
                    if ("}".equals(token)) {
                        styles.add(style);
                    }
                }
                definedStyles.addAll(styles);
                continue;
            }
            // A cue's first line is either the timing line itself or an identifier followed by the
            // timing line.
            Pattern cueHeader = zzapy.zza;
            Charset charset = StandardCharsets.UTF_8;
            String firstLine = input.zzN(charset);
            zzaps cue = null;
            // Lines that match the timing pattern in neither position are consumed and produce no
            // cue, so stray text between blocks is skipped.
            if (firstLine != null) {
                Matcher matcher = cueHeader.matcher(firstLine);
                if (matcher.matches()) {
                    cue = zzapy.zzd(null, matcher, input, definedStyles);
                } else {
                    // The first line may be a cue identifier followed by the timing line.
                    String secondLine = input.zzN(charset);
                    if (secondLine != null) {
                        Matcher secondMatcher = cueHeader.matcher(secondLine);
                        if (secondMatcher.matches()) {
                            // The trimmed first line becomes the cue id; the cue's remaining lines
                            // are read from the same input by zzapy.zzd.
                            cue = zzapy.zzd(firstLine.trim(), secondMatcher, input, definedStyles);
                        }
                    }
                }
            }
            if (cue != null) {
                cues.add(cue);
            }
        }
    }

    @Override
    public final void zzb_3(Object obj) {
        // Success path of a result callback whose behaviour depends on classId; role 27 expects a
        // String result, and every other role expects a zzczg holding a list of futures.
        switch (this.classId) {
            // Builds results from the target's current state with the key from lockFilename and
            // the received value, then hands them to the target together with its listener; the
            // failure path below makes the same call with a null value and null listener.
            case 27: {
                String key = (String) this.lockFilename;
                String value = (String) obj;
                zzcva target = (zzcva) this.lockChannel;
                List entries = target.zzA();
                zzdcx details = target.zzo_2;
                zzgj config = target.zzs_2;
                ArrayList results = target.zzg.zza(target.zze_2, target.zzf, false, key, value, entries, details, config);
                zzdgr listener = target.zzn;
                target.zzh.zza(results, listener);
                return;
            }
            default: {
                List futures = ((zzczg) obj).zza;
                zzvr callback = (zzvr) this.lockFilename;
                zzczn owner = (zzczn) this.lockChannel;
                zzcgu executor = owner.zza;
                // A null or empty future list skips chaining and runs the completion task straight
                // on the owner's executor.
                if (futures != null && !futures.isEmpty()) {
                    // Chains the futures so each one runs after the previous one, even if it failed.
                    ListenableFuture chain = zzhel.zza;
                    // Each step first recovers any Throwable from the chain so far through a zzbso
                    // handler, then continues with the next future, so a failure does not stop
                    // later steps.
                    for (ListenableFuture future : (List<ListenableFuture>) futures) {
                        chain = zzdi.zzj(zzdi.zzh(chain, Throwable.class, new zzbso(callback, (byte) 3), executor),
                                new zzczk(owner, callback, future, (byte) 0), executor);
                    }
                    // One listener is attached to the end of the chain and runs on the same
                    // executor after all steps have finished.
                    zzbv listener = new zzbv(owner, callback, (byte) 28, false);
                    chain.addListener(new zzft(chain, listener, (byte) 14), executor);
                } else {
                    executor.execute(new zzczm(callback, (byte) 0));
                }
                return;
            }
        }
    }

    @Override
    public final void zza(Throwable th) {
        // Failure counterpart of zzb_3, keyed on the same role byte.
        switch (this.classId) {
            // Role 27 builds and delivers results as on success, but with no value and no
            // listener.
            case 27: {
                zzcva target = (zzcva) this.lockChannel;
                ArrayList results = target.zzg.zza(target.zze_2, target.zzf, false,
                        (String) this.lockFilename, null, target.zzA(), target.zzo_2, target.zzs_2);
                target.zzh.zza(results, null);
                return;
            }
            default: {
                ((zzvr) this.lockFilename).zza(th);
                // After the callback has received the error, a follow-up task for the owner is
                // posted to the shared executor zzcgv.zzf.
                zzczn owner = (zzczn) this.lockChannel;
                zzcgv.zzf.execute(new zzen(owner, (byte) 2));
                return;
            }
        }
    }

    /**
     * Each call asks the upstream in lockFilename for a new instance and pairs it with a zzhr
     * source over the stored bytes, whose length is passed along as the size.
     */
    @Override // com.google.android.gms.internal.ads.zzhv
    public final zzhw zza_6() {
        AtomicInteger counter = zzclg.zza$1;
        zzhw upstream = ((zzhv) this.lockFilename).zza_6();
        byte[] bytes = (byte[]) this.lockChannel;
        zzhr source = new zzhr(bytes);
        int size = bytes.length;
        return new zzcku(source, size, upstream);
    }

    // Returns the cache directory, creating the File object on first use.
    @Override
    public final File zza_4() {
        // The directory object is built only once and cached in lockFilename; this method does not
        // create the directory on disk.
        File cacheDir = (File) this.lockFilename;
        if (cacheDir == null) {
            Context context = (Context) this.lockChannel;
            // The File points at a "volley" subdirectory of the context's cache directory.
            File file = new File(context.getCacheDir(), "volley");
            this.lockFilename = file;
            return file;
        }
        return cacheDir;
    }

    /**
     * Fires the owner's click handler on the stored ViewGroup at most once per call, and only if
     * the owner's asset map holds a non-null entry for one of the keys in zzdrz.zza.
     */
    @Override
    public final void zza_5() {
        zzhaw keys = zzdrz.zza;
        zzdtb owner = (zzdtb) this.lockFilename;
        Map assets = owner.zzi();
        // A null map means nothing is loaded, so no click is sent.
        if (assets == null) {
            return;
        }
        int size = keys.zzc;
        for (int i = 0; i < size; i++) {
            // The first key with a value triggers the click and stops the scan, so several
            // matching keys still produce one click.
            if (assets.get((String) keys.get(i)) != null) {
                owner.onClick((ViewGroup) this.lockChannel);
                return;
            }
        }
    }

    @Override
    public final zzt zza(String str) {
        zzf unusedUtil = zzs.zza;
        zzs unusedInstance = com.google.android.gms.ads.internal.zzt.zza.zzd;
        Context context = (Context) this.lockChannel;
        String filename = (String) this.lockFilename;
        // Builds a zzbt from the stored context, the stored string, the argument and a null fourth
        // value, and runs its zzb step synchronously.
        new zzbt(context, filename, str, null).zzb();
        // SUCCESS is returned whatever the zzb step did, unless it threw.
        return zzt.SUCCESS;
    }

    /**
     * Delegates to the owner in lockFilename; zzd below does the same with its other JSON getter.
     */
    @Override
    public final JSONObject zzc() {
        return ((zzdtb) this.lockFilename).zzn();
    }

    @Override
    public final JSONObject zzd() {
        return ((zzdtb) this.lockFilename).zzo();
    }

    /**
     * Forwards the touch event to the owner with no view attached.
     */
    @Override
    public final void zzb(MotionEvent motionEvent) {
        ((zzdtb) this.lockFilename).onTouch(null, motionEvent);
    }

    /**
     * Logs the error, then reports it to the mediation callback in three steps: the full error
     * object, then message with code, then the code alone.
     */
    @Override // com.google.android.gms.ads.mediation.MediationAdLoadCallback
    public final void onFailure(AdError adError) {
        try {
            // getCanonicalName returns null for anonymous or local classes, in which case the log
            // text starts with "null".
            String canonicalName = ((Adapter) this.lockChannel).getClass().getCanonicalName();
            int errorCode = adError.zza;
            String errorMessage = (String) adError.zzb;
            String errorDomain = (String) adError.zzc;
            zzo.zzd(canonicalName + "failed to load mediation ad: ErrorCode = " + errorCode + ". ErrorMessage = " + errorMessage + ". ErrorDomain = " + errorDomain);
            ((zzbwm) this.lockFilename).zzx(adError.zza_3());
            ((zzbwm) this.lockFilename).zzw(errorMessage, errorCode);
            ((zzbwm) this.lockFilename).zzg(errorCode);
        } catch (RemoteException e) {
            // A RemoteException from any of the three callback calls skips the calls after it and
            // is logged with an empty message.
            zzo.zzg("", e);
        }
    }

    /**
     * Delegates to the restore function kept in lockChannel, the second value given to the general
     * constructor.
     */
    @Override // androidx.compose.runtime.saveable.Saver
    public final Object restore(Object obj) {
        return ((Function1) this.lockChannel).invoke(obj);
    }

    /**
     * Accepts the resume request and does no work; with isComplete always true there is nothing
     * left to run.
     */
    @Override // androidx.compose.ui.layout.SubcomposeLayoutState$PausedPrecomposition
    public final boolean resume(TextLinkScope$$ExternalSyntheticLambda3 lambda) {
        return true;
    }

    /**
     * Delegates to the save function kept in lockFilename, the first value given to the general
     * constructor.
     */
    @Override // androidx.compose.runtime.saveable.Saver
    public final Object save(SaveableHolder saveableHolder, Object obj) {
        return ((Function2) this.lockFilename).invoke(saveableHolder, obj);
    }
}
