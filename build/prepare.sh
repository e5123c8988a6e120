#!/bin/bash
# Unpacks the AARs (copied by Maven to BUILD_DIR/aar-files), puts their classes into BUILD_DIR/classes,
# and makes R.java for the app and every library package from src/main/res and the AARs' res/ (Debian's aapt).
# Usage: build/prepare.sh BUILD_DIR   (run by Maven in initialize)
set -e
cd "$(dirname "$0")/.."
OUT="$1"
mkdir -p "$OUT/aar" "$OUT/classes"
for f in "$OUT"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -d "$OUT/aar/$n" ] || [ "$f" -nt "$OUT/aar/$n" ]; then
    rm -rf "$OUT/aar/$n"; unzip -q -o "$f" -d "$OUT/aar/$n"
    for j in "$OUT/aar/$n"/classes.jar "$OUT/aar/$n"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$OUT/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' || [ $? -le 11 ]; fi
    done
    JETIFY=1
  fi
done
# SmartRefreshLayout, ARouter and RoundedImageView name old support-library classes: point them at androidx
[ -n "$JETIFY" ] && find "$OUT/classes/com/scwang" "$OUT/classes/com/alibaba/android" "$OUT/classes/com/makeramen" -name '*.class' -print0 | xargs -0 python3 build/jetify.py
RES=(-S src/main/res)
PKGS=com.gf.base:com.gf.main:com.mirinex.user:com.mirinex.im:com.mirinex.office:com.mirinex.organization:com.mirinex.study:com.calrino.preview:com.mirinex.flutter:com.tencent.qcloud.tim.uikit
for d in "$OUT"/aar/*/; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS="$PKGS:$p"
  [ -d "$d/res" ] && RES+=(-S "$d/res")
done
mkdir -p "$OUT/generated-sources/r"
aapt package -f -m -J "$OUT/generated-sources/r" -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  --auto-add-overlay --extra-packages "$PKGS" \
  -I /usr/share/android-framework-res/framework-res.apk -F "$OUT/app.ap_"
