#!/usr/bin/env bash
# Unzips every copied AAR (target/aar-files/<g>.<a>-<v>.aar) into target/aars/<g>.<a>-<v>/
set -euo pipefail
target=$1
mkdir -p "$target/aars"
for f in "$target"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aars/$name"
  [ -d "$dir" ] && continue
  mkdir -p "$dir"
  if command -v unzip >/dev/null; then unzip -q -o "$f" -d "$dir"; else (cd "$dir" && jar xf "$f"); fi
done
