#!/bin/bash
# Unpacks each AAR (classes onto the class path in target/classes, res/ for aapt) and makes R
# for the app and every library package with aapt.
set -e
T=target
mkdir -p $T/classes $T/aar $T/generated-sources/r
pkgs=com.lianka.zq.huish:com.bridador.base
res=""
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/*'; done
  fi
  [ -d "$d/res" ] && res="$res -S $d/res"
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res $res \
  --extra-packages "$pkgs" -J $T/generated-sources/r -F $T/resources.ap_
