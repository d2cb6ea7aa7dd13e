#!/usr/bin/env bash
# Unpacks the AARs and makes R.java and the resource apk with Debian's aapt (run by the pom's antrun step).
set -euo pipefail
unpack() { [ -d "$1" ] || return 0; mkdir -p "$2"
  for f in "$1"/*.aar; do [ -f "$f" ] || continue; d="$2/$(basename "$f" .aar)"; [ -d "$d" ] || unzip -q -o "$f" -d "$d"; done; }
unpack "$AAR_FILES" "$AARS"; unpack "$TEST_AAR_FILES" "$TEST_AARS"
args=(-S "$APP_RES"); pkgs=()
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
[ -d "$ASSETS" ] && args+=(-A "$ASSETS")
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$MANIFEST" -I "$ANDROID_JAR" "${args[@]}" \
  -J "$R_DIR" --extra-packages "$extra" -F "$AP_FILE"
